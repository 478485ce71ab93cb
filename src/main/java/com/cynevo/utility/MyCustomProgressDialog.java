/*
 * Three static factories build the same dialog from a context or an activity. Its layout is set in
 * onCreate, which runs when the dialog is first created or shown, right after the no-title
 * request.
 */
package com.cynevo.utility;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.cynevo.databinding.PrograssBarDialogBinding;

/**
 * The spinner shown while a request runs: a window without title that holds only the progress bar
 * of prograss_bar_dialog.
 */
public class MyCustomProgressDialog extends Dialog {

    public MyCustomProgressDialog(Context context) {
        super(context);
    }

    public static Dialog createDialog(Context context) {
        return new MyCustomProgressDialog(context);
    }

    public static Dialog create(Context context) {
        return new MyCustomProgressDialog(context);
    }

    public static Dialog createForActivity(FragmentActivity activity) {
        return new MyCustomProgressDialog(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, since a Dialog throws when a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(PrograssBarDialogBinding.inflate(getLayoutInflater()).getRoot());
    }
}

/*
 * Keeps a TextView root and a labelText TextView, both final and assigned in the private
 * constructor; getRoot returns the root TextView.
 */
package com.cynevo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomSpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView labelText;

    private CustomSpinnerBinding(@NonNull TextView rootView
            , @NonNull TextView labelText
            ) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }


}

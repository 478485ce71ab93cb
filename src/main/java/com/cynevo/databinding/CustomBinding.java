/*
 * Keeps a layout whose root is a TextView together with a titleText TextView reference, both
 * assigned once by the private constructor; getRoot returns the root view.
 */
package com.cynevo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView titleText;

    private CustomBinding(@NonNull TextView rootView
            , @NonNull TextView titleText
            ) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }


}

/*
 * Holds the root LinearLayout of a layout and its Button, both fixed at construction; getRoot
 * returns the LinearLayout.
 */
package com.cynevo.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CstmBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final, so callers reach the button directly without a view lookup.
     */
    @NonNull
    public final Button button;

    private CstmBtnBinding(@NonNull LinearLayout rootView
            , @NonNull Button button
            ) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


}

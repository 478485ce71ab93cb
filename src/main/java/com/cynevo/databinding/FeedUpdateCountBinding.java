/*
 * Holds a layout whose root is a Button together with a countButton Button reference, both fixed
 * by the private constructor; getRoot returns the root Button.
 */
package com.cynevo.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FeedUpdateCountBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button countButton;

    private FeedUpdateCountBinding(@NonNull Button rootView
            , @NonNull Button countButton
            ) {
        this.rootView = rootView;
        this.countButton = countButton;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }


}

/*
 * Holds a ConstraintLayout root with a confirm Button, an ImageView and two TextViews for title
 * and message. All are final and assigned once, and getRoot returns the ConstraintLayout.
 */
package com.cynevo.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FingerAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView fingerImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is button, image, title, message. titleText and messageText share a type, so
     * swapping them would compile and bind each field to the other's view.
     */
    private FingerAlertBinding(@NonNull ConstraintLayout rootView
            , @NonNull Button confirmButton
            , @NonNull ImageView fingerImage
            , @NonNull TextView titleText
            , @NonNull TextView messageText
            ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.fingerImage = fingerImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


}

/*
 * Keeps typed references to the spotlight card's views for view binding; the root and innerCard
 * are both CardViews held in separate fields.
 */
package com.cynevo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SpotlightItemviewBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final CardView innerCard;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The only constructor is private, so instances can only come from inside this class, and it
     * stores the views without any checks.
     */
    private SpotlightItemviewBinding(@NonNull CardView rootView,
        @NonNull CardView innerCard,
        @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout,
        @NonNull TextView titleText) {
        this.rootView = rootView;
        this.innerCard = innerCard;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the root CardView, not innerCard.
        return rootView;
    }

}

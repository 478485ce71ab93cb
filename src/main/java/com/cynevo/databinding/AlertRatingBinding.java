/*
 * View binding that holds a RelativeLayout root and four TextViews. It only stores the references,
 * and getRoot returns the root for use as the layout's top view.
 */
package com.cynevo.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AlertRatingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ratingMessage;

    @NonNull
    public final TextView ratingNegative;

    @NonNull
    public final TextView ratingPositive;

    @NonNull
    public final TextView ratingTitle;

    /**
     * All four TextViews share a type, so argument order alone decides which field receives which
     * view.
     */
    private AlertRatingBinding(@NonNull RelativeLayout rootView, @NonNull TextView ratingTitle,
            @NonNull TextView ratingMessage, @NonNull TextView ratingPositive,
            @NonNull TextView ratingNegative) {
        this.rootView = rootView;
        this.ratingTitle = ratingTitle;
        this.ratingMessage = ratingMessage;
        this.ratingPositive = ratingPositive;
        this.ratingNegative = ratingNegative;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}

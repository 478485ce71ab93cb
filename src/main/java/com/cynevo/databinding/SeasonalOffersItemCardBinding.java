/*
 * Holds references to the seven views of an offer card so callers can reach them without lookups.
 * SeasonalOffersItemCardBindingImpl finds the views in the inflated layout and passes them up
 * through the protected constructor, and the public final fields never change after that.
 */
package com.cynevo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeasonalOffersItemCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final Button actionButton;

    /**
     * Arguments are matched by position, and several share a type (three TextViews, two
     * ImageViews), so swapping two of them still compiles but wires the wrong view to a field.
     */
    protected SeasonalOffersItemCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
        @NonNull ImageView logoImage, @NonNull TextView subtitleText, @NonNull TextView priceText,
        @NonNull ImageView thumbnailImage, @NonNull Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.thumbnailImage = thumbnailImage;
        this.actionButton = actionButton;
    }
}

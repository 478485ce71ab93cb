/*
 * View binding that holds a CardView root, an ImageView and three TextViews, and returns the card
 * from getRoot.
 */
package com.cynevo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class BrandCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView brandCategory;

    @NonNull
    public final TextView brandDescription;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final TextView brandName;

    /**
     * The three TextView parameters share a type, so their order alone maps each view to its
     * field. That order differs from the field declaration order.
     */
    private BrandCardBinding(@NonNull CardView rootView, @NonNull ImageView brandImage,
            @NonNull TextView brandCategory, @NonNull TextView brandDescription,
            @NonNull TextView brandName) {
        this.rootView = rootView;
        this.brandImage = brandImage;
        this.brandCategory = brandCategory;
        this.brandDescription = brandDescription;
        this.brandName = brandName;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}

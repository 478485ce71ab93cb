/*
 * Holds a top-category grid row's root LinearLayout, its CardView and two TextViews for view
 * binding.
 */
package com.cynevo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class TopcategoriesRowGridBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * Parameters come in the order labelText, valueText, cardView, which differs from the field
     * order. The two TextViews share a type, so swapping them compiles but swaps the views.
     */
    private TopcategoriesRowGridBinding(@NonNull LinearLayout rootView,
        @NonNull TextView labelText, @NonNull TextView valueText,
        @NonNull CardView cardView) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}

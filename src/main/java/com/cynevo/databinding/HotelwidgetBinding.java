/*
 * Holds typed references to the child views of one layout rooted at a ConstraintLayout, for view
 * binding with no binding expressions or dirty flags. Callers get the root from getRoot and each
 * child from a public final field, and nothing changes after construction.
 */
package com.cynevo.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HotelwidgetBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which narrows ViewBinding's View
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final EditText countryInput;
    @NonNull
    public final AutoCompleteTextView cityInput;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final FrameLayout formLayout;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final EditText guestInput;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final ConstraintLayout progressContainer;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final AutoCompleteTextView destinationInput;
    @NonNull
    public final AutoCompleteTextView locationInput;
    @NonNull
    public final RelativeLayout dialogLayout;
    @NonNull
    public final TextView titleText;

    private HotelwidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
            @NonNull EditText countryInput, @NonNull AutoCompleteTextView cityInput, @NonNull TextView priceText,
            @NonNull FrameLayout formLayout, @NonNull ImageView searchIcon, @NonNull EditText guestInput,
            @NonNull ConstraintLayout contentLayout, @NonNull Button searchButton,
            @NonNull ConstraintLayout progressContainer, @NonNull TextView ratingText,
            @NonNull AutoCompleteTextView destinationInput, @NonNull AutoCompleteTextView locationInput,
            @NonNull RelativeLayout dialogLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.countryInput = countryInput;
        this.cityInput = cityInput;
        this.priceText = priceText;
        this.formLayout = formLayout;
        this.searchIcon = searchIcon;
        this.guestInput = guestInput;
        this.contentLayout = contentLayout;
        this.searchButton = searchButton;
        this.progressContainer = progressContainer;
        this.ratingText = ratingText;
        this.destinationInput = destinationInput;
        this.locationInput = locationInput;
        this.dialogLayout = dialogLayout;
        this.titleText = titleText;
    }

    /**
     * Returns the same ConstraintLayout that was passed to the constructor on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

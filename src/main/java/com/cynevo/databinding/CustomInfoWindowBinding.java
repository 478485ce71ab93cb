/*
 * Holds a LinearLayout root and three TextView references for title, subtitle and detail text, all
 * final and assigned once; getRoot returns the root.
 */
package com.cynevo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomInfoWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Takes detailText, subtitleText and titleText in that order. All three are TextViews, so a
     * swapped argument would compile and bind the wrong view.
     */
    private CustomInfoWindowBinding(@NonNull LinearLayout rootView
            , @NonNull TextView detailText
            , @NonNull TextView subtitleText
            , @NonNull TextView titleText
            ) {
        this.rootView = rootView;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


}

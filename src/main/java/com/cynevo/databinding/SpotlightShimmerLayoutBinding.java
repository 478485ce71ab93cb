/*
 * Binds the shimmer placeholder card by looking up its four required children under the root and
 * wrapping them in a ViewBinding. bind() checks the children in a fixed order and stops at the
 * first one missing, reporting that view's resource name in a NullPointerException. Only when all
 * four are found does it cast the root to CardView and build the binding.
 */
package com.cynevo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevo.R;

public final class SpotlightShimmerLayoutBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private SpotlightShimmerLayoutBinding(@NonNull CardView rootView,
        @NonNull LinearLayout headerLayout,
        @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpotlightShimmerLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required child that was not found
        int id;
        // A break leaves the labelled block and skips the return, landing on the throw with id
        // still set to the view that was not found.
        missingId: {
            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // This id comes from the Material library's R class, not the app's, so the lookup
            // needs a child that carries that library id.
            id = com.google.android.material.R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a CardView.
            return new SpotlightShimmerLayoutBinding((CardView) rootView, headerLayout,
                    imageView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

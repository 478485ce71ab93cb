/*
 * View binding for a small marker layout with a title text and a price text under a RelativeLayout
 * root; it is built either by inflating that layout or by wrapping an existing view.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cynevo.R;

public final class LocalDealsCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  private LocalDealsCustomMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalDealsCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied and the caller decides where the root goes.
    return bind(inflater.inflate(R.layout.local_deals_custom_marker, null, false));
  }

  @NonNull
  public static LocalDealsCustomMarkerBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout, or the cast throws ClassCastException. The two text views
    // are looked up by id beneath it.
    return new LocalDealsCustomMarkerBinding((RelativeLayout) rootView,
        rootView.findViewById(R.id.title_text), rootView.findViewById(R.id.price_text));
  }

}

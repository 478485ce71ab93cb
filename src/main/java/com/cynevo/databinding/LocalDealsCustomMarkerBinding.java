package com.cynevo.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a marker layout with a title text and a price text. It has no data variables,
 * so there is nothing to rebind.
 */
public final class LocalDealsCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * Private, so only this class can build an instance.
   */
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

}

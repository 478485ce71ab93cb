/*
 * Holds a list item's root LinearLayout together with its name and address TextViews and a
 * container LinearLayout as final fields, so callers fill a row without lookups; getRoot() returns
 * the root for the ViewBinding interface.
 */
package com.cynevo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlacesItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout container;

  private PlacesItemviewBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView addressText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.addressText = addressText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

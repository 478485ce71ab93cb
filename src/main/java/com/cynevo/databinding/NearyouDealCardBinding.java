/*
 * Holds a ConstraintLayout root with an ImageView and two TextViews for a deal card. getRoot
 * returns the root, and the private constructor only stores the four references.
 */
package com.cynevo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NearyouDealCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView dealDescription;

  @NonNull
  public final TextView dealTitle;

  /**
   * The two TextView parameters share one type, so swapping them still compiles. Callers must keep
   * the order image, description, title.
   */
  private NearyouDealCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dealImage, @NonNull TextView dealDescription,
      @NonNull TextView dealTitle) {
    this.rootView = rootView;
    this.dealImage = dealImage;
    this.dealDescription = dealDescription;
    this.dealTitle = dealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

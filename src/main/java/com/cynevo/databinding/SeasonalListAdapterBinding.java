package com.cynevo.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one seasonal list row: a thumbnail, a title, a subtitle and an action button
 * under a ConstraintLayout root.
 */
public final class SeasonalListAdapterBinding implements ViewBinding {
  /**
   * The root view of this binding which is suitable for use as the root layout of an Activity,
   * Fragment, etc. Most consumers of a ViewBinding should use this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  /**
   * Stores the views exactly as passed, with no lookup or check of its own.
   */
  private SeasonalListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnail, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Holds the root ConstraintLayout of a dialog layout and its child views, which are HelveticaTV
 * text views, image views, a button and a NestedScrollView, as final fields so callers use them
 * without lookups. Instances come only from the private constructor, and getRoot() returns the
 * root for the ViewBinding interface.
 */
package com.cynevo.databinding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cynevo.HelveticaTV;

public final class PermissionDialogOldCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HelveticaTV titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final HelveticaTV subtitleText;

  @NonNull
  public final HelveticaTV bodyText;

  @NonNull
  public final HelveticaTV detailText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HelveticaTV footerText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HelveticaTV labelText;

  @NonNull
  public final HelveticaTV captionText;

  private PermissionDialogOldCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelveticaTV titleText, @NonNull ImageView iconView,
      @NonNull HelveticaTV subtitleText, @NonNull HelveticaTV bodyText,
      @NonNull HelveticaTV detailText, @NonNull ImageView imageView,
      @NonNull HelveticaTV footerText, @NonNull ImageView closeIcon, @NonNull Button actionButton,
      @NonNull NestedScrollView scrollView, @NonNull HelveticaTV labelText,
      @NonNull HelveticaTV captionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.detailText = detailText;
    this.imageView = imageView;
    this.footerText = footerText;
    this.closeIcon = closeIcon;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.labelText = labelText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor, typed as ConstraintLayout rather than View.
    return rootView;
  }
}

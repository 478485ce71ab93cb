/*
 * Holds typed references to the views of a review form: four text inputs, a switch and six labels,
 * all under one ConstraintLayout root. The private constructor stores each reference once in a
 * final field, so a binding never points at a different view afterwards. getRoot returns the root
 * given at construction.
 */
package com.cynevo.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReviewsLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding which is suitable for use as the root layout of an Activity,
   * Fragment, etc. Most consumers of a ViewBinding should use this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The input fields and the switch are plain view references with no data binding; callers read
   * and write their values directly.
   */
  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final EditText ratingInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final SwitchCompat notifySwitch;

  /**
   * The six labels are likewise bare references, and any text they show is set by the caller or
   * the layout.
   */
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView statusLabel;

  private ReviewsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText titleInput,
      @NonNull EditText commentInput, @NonNull EditText ratingInput, @NonNull EditText nameInput,
      @NonNull SwitchCompat notifySwitch, @NonNull TextView titleLabel,
      @NonNull TextView commentLabel, @NonNull TextView ratingLabel, @NonNull TextView nameLabel,
      @NonNull TextView dateLabel, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.titleInput = titleInput;
    this.commentInput = commentInput;
    this.ratingInput = ratingInput;
    this.nameInput = nameInput;
    this.notifySwitch = notifySwitch;
    this.titleLabel = titleLabel;
    this.commentLabel = commentLabel;
    this.ratingLabel = ratingLabel;
    this.nameLabel = nameLabel;
    this.dateLabel = dateLabel;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same layout object on every call.
    return rootView;
  }
}

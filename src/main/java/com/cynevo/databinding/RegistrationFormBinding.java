package com.cynevo.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the registration form: a frame container and a RecyclerView of fields under a
 * ConstraintLayout root.
 */
public final class RegistrationFormBinding implements ViewBinding {
  /**
   * The root view of this binding which is suitable for use as the root layout of an Activity,
   * Fragment, etc. Most consumers of a ViewBinding should use this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public final RecyclerView fieldsList;

  private RegistrationFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout formContainer, @NonNull RecyclerView fieldsList) {
    this.rootView = rootView;
    this.formContainer = formContainer;
    this.fieldsList = fieldsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

package com.cynevo.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one custom registration field row: a label, a value input and a remove button
 * under a ConstraintLayout root.
 */
public final class RegistrationCustomItemFieldBinding implements ViewBinding {
  /**
   * The root view of this binding which is suitable for use as the root layout of an Activity,
   * Fragment, etc. Most consumers of a ViewBinding should use this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final EditText valueInput;

  /**
   * Stores the views as given and performs no lookup or null check of its own.
   */
  private RegistrationCustomItemFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull ImageButton removeButton,
      @NonNull EditText valueInput) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.removeButton = removeButton;
    this.valueInput = valueInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

package com.cynevo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the search page. It only holds the ConstraintLayout root and exposes no child
 * views.
 */
public final class SearchPageBinding implements ViewBinding {
  /**
   * The root view of this binding which is suitable for use as the root layout of an Activity,
   * Fragment, etc. Most consumers of a ViewBinding should use this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private SearchPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}

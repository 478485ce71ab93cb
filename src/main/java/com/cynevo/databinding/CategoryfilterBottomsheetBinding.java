/*
 * Exposes the RecyclerView of the category filter bottom sheet layout, whose root is a
 * CoordinatorLayout returned by getRoot.
 */
package com.cynevo.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CategoryfilterBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public and final, so callers can set its adapter directly but cannot replace the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private CategoryfilterBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}

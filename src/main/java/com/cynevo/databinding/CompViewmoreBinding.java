/*
 * Keeps references to the RecyclerView, Toolbar and title TextView of the view-more layout, with a
 * ConstraintLayout root returned by getRoot.
 */
package com.cynevo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CompViewmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An AppCompat Toolbar, so an AppCompat activity can set it as its support action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * All four views are stored as passed and never reassigned, since every field is final.
   */
  private CompViewmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

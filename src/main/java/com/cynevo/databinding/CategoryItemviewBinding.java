/*
 * Keeps references to the label and container of a category item layout, whose root is a
 * LinearLayout returned by getRoot.
 */
package com.cynevo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CategoryItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  private CategoryItemviewBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.label = label;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed in, typed as LinearLayout so callers need no cast.
    return rootView;
  }
}

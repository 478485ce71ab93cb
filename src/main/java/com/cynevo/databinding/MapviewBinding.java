/*
 * Holds two LinearLayout references, the root and mapContainer. getRoot returns the root, and the
 * private constructor only stores both.
 */
package com.cynevo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mapContainer;

  private MapviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

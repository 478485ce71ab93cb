/*
 * Keeps references to the views of a category card layout: the CardView root, a card view, an
 * inner container, an image and a title.
 */
package com.cynevo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CategoryPageListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same type as the root but held as a separate field, and the constructor receives the two
   * separately.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private CategoryPageListBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout container, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}

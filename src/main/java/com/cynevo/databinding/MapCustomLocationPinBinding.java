/*
 * Holds a RelativeLayout root and two TextViews, a title and a subtitle. getRoot returns the root,
 * and the private constructor only stores the three references.
 */
package com.cynevo.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapCustomLocationPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pinSubtitle;

  @NonNull
  public final TextView pinTitle;

  private MapCustomLocationPinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pinSubtitle, @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.pinSubtitle = pinSubtitle;
    this.pinTitle = pinTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

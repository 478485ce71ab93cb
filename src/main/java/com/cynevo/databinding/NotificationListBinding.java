/*
 * Holds a ConstraintLayout root and three TextViews for a notification's message, time and title.
 * getRoot returns the root.
 */
package com.cynevo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  /**
   * All three TextView parameters share one type, so swapped arguments compile without error. Keep
   * the order message, time, title.
   */
  private NotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationMessage, @NonNull TextView notificationTime,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationMessage = notificationMessage;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

package com.cynevo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the navigation header's root, title, subtitle, avatar and settings button. The root also serves as the
 * header container.
 */
public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView headerAvatar;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView settingsButton;

  private NavHeaderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle,
      @NonNull ImageView headerAvatar, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView settingsButton) {
    this.rootView = rootView;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.headerAvatar = headerAvatar;
    this.headerContainer = headerContainer;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the four child views by id in order. The first one that is missing stops the search
   * and throws, naming that view's resource.
   */
  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed, and id still holds the id that was not
    // found.
    missingId: {
      id = 2131362437;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = 2131362518;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = 2131362580;
      ImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = com.cynevo.R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }
      // the root layout also serves as the header container
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;
      // The same layout object is passed both as the root and as headerContainer.
      return new NavHeaderHomeBinding(headerContainer, headerSubtitle, headerTitle,
          headerAvatar, headerContainer, settingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

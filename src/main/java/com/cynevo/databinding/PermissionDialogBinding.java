/*
 * Gives typed access to the views of the permission_dialog layout. inflate() builds the view tree
 * and always hands it to bind(), which looks up each required child by id and calls the private
 * constructor only when all are present; a missing view ends binding with a NullPointerException
 * that names it. The instance holds the root ConstraintLayout and the found views, and getRoot()
 * returns the root.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevo.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ImageView tertiaryImage;

  @NonNull
  public final ImageView quaternaryImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final Button confirmButton;

  /**
   * Private, so bind() is the only path that creates an instance, and only after every view has
   * been found.
   */
  private PermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView primaryImage, @NonNull ImageButton imageButton,
      @NonNull ImageView secondaryImage, @NonNull ImageView tertiaryImage,
      @NonNull ImageView quaternaryImage, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull TextView bodyText, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull TextView footerText, @NonNull ImageView dialogImage,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.primaryImage = primaryImage;
    this.imageButton = imageButton;
    this.secondaryImage = secondaryImage;
    this.tertiaryImage = tertiaryImage;
    this.quaternaryImage = quaternaryImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.dialogImage = dialogImage;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated view rather than the
    // parent; when attachToParent is true the view is added here instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a tree passed to bind() directly.
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path; id is set
    // before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.primaryImage;
      // findChildViewById searches below rootView and returns null when no view has the id.
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.secondaryImage;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.tertiaryImage;
      ImageView tertiaryImage = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryImage == null) {
        break missingId;
      }

      id = R.id.quaternaryImage;
      ImageView quaternaryImage = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PermissionDialogBinding((ConstraintLayout) rootView, primaryImage, imageButton,
          secondaryImage, tertiaryImage, quaternaryImage, titleText, messageText, bodyText,
          subtitleText, detailText, footerText, dialogImage, confirmButton);
    }
    // Example: if secondaryImage is absent, id is R.id.secondaryImage and the message ends with
    // its full resource name in package:id/secondaryImage form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

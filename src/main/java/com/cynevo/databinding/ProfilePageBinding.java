/*
 * Declares the data-binding base for the profile_page layout: final fields for its buttons,
 * inputs, labels, images, toolbar and containers, plus two variables, the language strings in a
 * LanguageSelection.ResponseDataBean and the user's ProfileBean. A concrete subclass implements
 * both setters, and the getters return whatever mResponseData and mProfile hold. Callers obtain an
 * instance through inflate(), which asks ViewDataBinding.inflateInternal to build the concrete
 * binding for R.layout.profile_page.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;
import com.cynevo.model.ProfileGetData;

public abstract class ProfilePageBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final EditText bioInput;

  /**
   * Protected so the subclass's setter can assign it; it defaults to null.
   */
  protected LanguageSelection.ResponseDataBean mResponseData;

  /**
   * Holds the profile last handed to the subclass; it defaults to null.
   */
  protected ProfileGetData.ResponseDataBean.ProfileBean mProfile;

  /**
   * Only stores the views; _localFieldCount goes to ViewDataBinding as the number of observed
   * fields the subclass tracks.
   */
  protected ProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button saveButton, @NonNull Button cancelButton, @NonNull CheckBox checkBox,
      @NonNull TextView labelText, @NonNull ConstraintLayout formContainer,
      @NonNull EditText nameInput, @NonNull EditText emailInput, @NonNull ImageView avatarImage,
      @NonNull EditText phoneInput, @NonNull TextView titleText, @NonNull TextView emailLabel,
      @NonNull TextView phoneLabel, @NonNull TextView nameLabel, @NonNull TextView headerText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView footerText,
      @NonNull TextView subtitleText, @NonNull Toolbar toolbar, @NonNull TextView statusText,
      @NonNull EditText bioInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.labelText = labelText;
    this.formContainer = formContainer;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.avatarImage = avatarImage;
    this.phoneInput = phoneInput;
    this.titleText = titleText;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.nameLabel = nameLabel;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.bioInput = bioInput;
  }

  /**
   * Implemented by the subclass, which decides how a new value reaches the views.
   */
  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }

  public abstract void setProfile(@Nullable ProfileGetData.ResponseDataBean.ProfileBean profile);

  @Nullable
  public ProfileGetData.ResponseDataBean.ProfileBean getProfile() {
    return mProfile;
  }

  @NonNull
  public static ProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflation; with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_page, root, attachToRoot, component);
  }
}

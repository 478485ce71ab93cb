/*
 * Declares the typed view fields and the response-data slot for the first onboarding screen's
 * data-binding layout, and leaves the setter to a generated subclass. Both inflate() overloads go
 * through ViewDataBinding.inflateInternal with no parent, so the returned binding's root is not
 * attached to any view group.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.model.LanguageSelection;

public abstract class ActivityFirstOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final EditText inputField;

  /**
   * Written only by the subclass's setResponseData and returned as-is by getResponseData; it stays
   * null until a setter call.
   */
  protected LanguageSelection.ResponseDataBean mResponseData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the onboarding
   * subclass passes 0.
   */
  protected ActivityFirstOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, ImageButton nextButton, Button skipButton,
      TextView titleText, TextView descriptionText, TextView actionText, ImageView illustrationImage,
      EditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.illustrationImage = illustrationImage;
    this.inputField = inputField;
  }

  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }

  @NonNull
  public static ActivityFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558433, null, false, component);
  }
}

/*
 * Declares the typed view fields of the logging help screen's data-binding layout, plus the
 * response-data variable that the generated subclass binds into the submit button's text.
 * setResponseData is left abstract so the subclass can mark itself dirty and request a rebind, and
 * getResponseData just returns the stored value. The inflate() overloads inflate unattached and
 * with no parent, using either the default binding component or a given one.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.model.LanguageSelection;

public abstract class ActivityLoggingHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepTwoText;

  @NonNull
  public final TextView footerText;

  /**
   * Read by the Impl's executeBindings(). Its setResponseData marks the binding dirty.
   */
  protected LanguageSelection.ResponseDataBean mResponseData;

  /**
   * Fields are assigned in parameter order, and the subclass constructor supplies each one from a
   * fixed slot of the mapped view array. Reordering the parameters here needs the same change in
   * those casts.
   */
  protected ActivityLoggingHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button submitButton, ImageView helpIcon, ImageView closeIcon,
      TextView titleText, TextView bodyText, TextView emailText, TextView phoneText,
      TextView stepOneText, TextView stepTwoText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.helpIcon = helpIcon;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.footerText = footerText;
  }

  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }

  @NonNull
  public static ActivityLoggingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoggingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed straight to inflateInternal; the one-argument overload
    // supplies the default component.
    return ViewDataBinding.inflateInternal(inflater, 2131558435, null, false, component);
  }
}

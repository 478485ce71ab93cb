/*
 * Gives typed access to the eleven views of the activity_password layout, among them a password
 * EditText, a toggle button, an error text and a submit button, and stores an optional
 * LanguageSelection.ResponseDataBean for the subclass. The static factories inflate the layout
 * into the concrete binding, which hands each view to the protected constructor. setResponseData
 * is left to that subclass, and getResponseData returns the stored bean.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  /**
   * Shared with the subclass; stays null until setResponseData stores a bean.
   */
  protected LanguageSelection.ResponseDataBean mResponseData;

  public final ImageView logoImage;

  public final ImageButton backButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Button submitButton;

  public final ImageButton togglePasswordButton;

  public final TextView passwordLabel;

  public final TextView helpText;

  public final TextView errorText;

  public final ImageView lockIcon;

  public final EditText passwordInput;

  /**
   * Parameter order, not layout order, decides which view lands in each field, so the subclass
   * must pass the views in exactly this sequence.
   */
  protected ActivityPasswordBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView logoImage,
      final ImageButton backButton, final TextView titleText,
      final TextView subtitleText, final Button submitButton,
      final ImageButton togglePasswordButton, final TextView passwordLabel,
      final TextView helpText, final TextView errorText,
      final ImageView lockIcon, final EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.togglePasswordButton = togglePasswordButton;
    this.passwordLabel = passwordLabel;
    this.helpText = helpText;
    this.errorText = errorText;
    this.lockIcon = lockIcon;
    this.passwordInput = passwordInput;
  }

  public static ActivityPasswordBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPasswordBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // No parent is given, so the caller attaches the returned root.
    return (ActivityPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  public abstract void setResponseData(LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }
}

/*
 * Declares the typed view fields of the login page's data-binding layout, plus the response-data
 * variable. There are thirteen views, among them a ComposeView host and the password input. The
 * generated subclass implements setResponseData to store the bean and schedule a rebind. Its
 * executeBindings() then copies labels from the bean into four text views, and with a null bean it
 * changes no text. The inflate() overloads create the binding without a parent, leaving attachment
 * to the caller.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.model.LanguageSelection;

public abstract class ActivityLoginPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton togglePasswordButton;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageButton googleSignInButton;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final TextView pageTitleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final EditText passwordInput;

  /**
   * Holds the last bean passed to setResponseData. While it is null, the subclass leaves the four
   * labelled views unchanged.
   */
  protected LanguageSelection.ResponseDataBean mResponseData;

  /**
   * The parameter order matches the subclass's casts of mapped slots, and each argument is stored
   * unchanged in the field of the same name.
   */
  protected ActivityLoginPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageButton togglePasswordButton, TextView forgotPasswordText,
      TextView signUpText, Button loginButton, ImageButton googleSignInButton,
      ComposeView composeContainer, TextView pageTitleText, TextView subtitleText,
      TextView errorText, TextView linkText, ImageView bannerImage, EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.togglePasswordButton = togglePasswordButton;
    this.forgotPasswordText = forgotPasswordText;
    this.signUpText = signUpText;
    this.loginButton = loginButton;
    this.googleSignInButton = googleSignInButton;
    this.composeContainer = composeContainer;
    this.pageTitleText = pageTitleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
    this.linkText = linkText;
    this.bannerImage = bannerImage;
    this.passwordInput = passwordInput;
  }

  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    // Returns the stored reference itself. The views only change when executeBindings() reads the
    // bean on a rebind.
    return mResponseData;
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558436, null, false, component);
  }
}

/*
 * Abstract data binding for the email layout: a final field for each of its twelve views plus a
 * bindable responseData. According to ActivityEmailBindingImpl, responseData's texts feed the
 * submit button and the email hint. The subclass locates the views and passes them to the
 * protected constructor, and inflate builds the binding from R.layout.activity_email.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public abstract class ActivityEmailBinding extends ViewDataBinding {
  /**
   * Read by ActivityEmailBindingImpl.executeBindings; a null value makes both texts fall back to
   * string resources.
   */
  @Bindable
  protected LanguageSelection.ResponseDataBean responseData;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final android.widget.TextView tvLoggingHelp;

  @NonNull
  public final android.widget.TextView versionTv;

  /**
   * Stores the views in parameter order; the subclass casts each slot to the type given here.
   */
  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, Button submitButton, EditText emailInput, ImageView iconImage,
      TextView titleText, TextView subtitleText, TextView headingText, TextView hintText,
      ImageView logoImage, TextView footerText, android.widget.TextView tvLoggingHelp, android.widget.TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headingText = headingText;
    this.hintText = hintText;
    this.logoImage = logoImage;
    this.footerText = footerText;
    this.tvLoggingHelp = tvLoggingHelp;
    this.versionTv = versionTv;
  }

  /**
   * The email implementation marks the value dirty and requests a rebind when it is set.
   */
  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return responseData;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with a null parent, so the caller places the root view.
    return inflateInternal(inflater, R.layout.activity_email, null, false, component);
  }
}

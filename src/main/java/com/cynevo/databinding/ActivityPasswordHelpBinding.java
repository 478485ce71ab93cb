/*
 * Exposes the twelve views of the activity_password_help layout as final fields, eight of them
 * text views, and carries a LanguageSelection.ResponseDataBean variable whose setter the subclass
 * supplies. The static inflate methods build the concrete binding from the layout. That subclass
 * passes the views to the protected constructor in its parameter order, and getResponseData
 * returns the last stored bean or null.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public abstract class ActivityPasswordHelpBinding extends ViewDataBinding {
  /**
   * Null until a bean is set; the subclass owns writing it.
   */
  protected LanguageSelection.ResponseDataBean mResponseData;

  public final ImageButton backButton;

  public final Button continueButton;

  public final ImageView logoImage;

  public final ImageView helpIcon;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView stepOneText;

  public final TextView stepTwoText;

  public final TextView stepThreeText;

  public final TextView emailLabel;

  public final TextView phoneLabel;

  public final TextView footerText;

  /**
   * Stores each view after the base ViewDataBinding constructor has run with the component, root
   * and local field count.
   */
  protected ActivityPasswordHelpBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageButton backButton,
      final Button continueButton, final ImageView logoImage,
      final ImageView helpIcon, final TextView titleText,
      final TextView descriptionText, final TextView stepOneText,
      final TextView stepTwoText, final TextView stepThreeText,
      final TextView emailLabel, final TextView phoneLabel,
      final TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.logoImage = logoImage;
    this.helpIcon = helpIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.footerText = footerText;
  }

  public static ActivityPasswordHelpBinding inflate(final LayoutInflater inflater) {
    // Same as the two-argument form, called with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPasswordHelpBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return (ActivityPasswordHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_help, null, false, component);
  }

  /**
   * Abstract so the concrete binding decides whether setting the bean also refreshes the views.
   */
  public abstract void setResponseData(LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }
}

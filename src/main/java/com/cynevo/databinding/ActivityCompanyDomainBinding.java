/*
 * Abstract data binding for the company domain layout, holding a final field for each of its
 * twelve views and a bindable responseData. ActivityCompanyDomainBindingImpl locates the views and
 * passes them to the protected constructor; inflate builds the binding from
 * R.layout.activity_company_domain.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public abstract class ActivityCompanyDomainBinding extends ViewDataBinding {
  @Bindable
  protected LanguageSelection.ResponseDataBean responseData;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final android.widget.ImageButton backButton;

  @NonNull
  public final android.widget.Button helpButton;

  /**
   * Stores each view handed in by the subclass. Parameter order, not layout order, decides which
   * view lands in which field, so callers must pass them in exactly this sequence.
   */
  protected ActivityCompanyDomainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, ImageButton closeButton, TextView titleText,
      TextView subtitleText, Button nextButton, EditText inputField, TextView headingText,
      TextView hintText, TextView descriptionText, ImageView iconImage, android.widget.ImageButton backButton, android.widget.Button helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nextButton = nextButton;
    this.inputField = inputField;
    this.headingText = headingText;
    this.hintText = hintText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.backButton = backButton;
    this.helpButton = helpButton;
  }

  /**
   * Whether a new value redraws anything is up to the subclass; the company domain implementation
   * only stores it.
   */
  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return responseData;
  }

  @NonNull
  public static ActivityCompanyDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component registered with DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the returned binding's root is not yet in any
    // hierarchy.
    return inflateInternal(inflater, R.layout.activity_company_domain, null, false, component);
  }
}

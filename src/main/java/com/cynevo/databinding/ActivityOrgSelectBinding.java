/*
 * Declares the views of the activity_org_select layout, three of them HelveticaTV text views and
 * one a Spinner, plus the responseData variable that drives their text. Callers inflate through
 * the static factories and then call setResponseData. The subclass decides how the stored bean
 * reaches the views, and getResponseData reads it back.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynevo.HelveticaTV;
import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public abstract class ActivityOrgSelectBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setResponseData and read during its binding pass; null makes every
   * bound text use its fallback.
   */
  protected LanguageSelection.ResponseDataBean mResponseData;

  public final ImageView logoImage;

  public final Button continueButton;

  public final ImageView backgroundImage;

  public final HelveticaTV titleText;

  public final HelveticaTV emailText;

  public final HelveticaTV organizationText;

  public final Spinner organizationSpinner;

  protected ActivityOrgSelectBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView logoImage,
      final Button continueButton, final ImageView backgroundImage,
      final HelveticaTV titleText, final HelveticaTV emailText,
      final HelveticaTV organizationText, final Spinner organizationSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.continueButton = continueButton;
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
    this.emailText = emailText;
    this.organizationText = organizationText;
    this.organizationSpinner = organizationSpinner;
  }

  public static ActivityOrgSelectBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrgSelectBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Returns the binding with its root detached; the caller attaches it.
    return (ActivityOrgSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_select, null, false, component);
  }

  /**
   * Implemented by the subclass, which stores the bean and schedules the text update.
   */
  public abstract void setResponseData(LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }
}

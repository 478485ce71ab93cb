/*
 * Declares the view fields of the activity_onboarding layout, among them a ComposeView host,
 * together with a responseData variable of type LanguageSelection.ResponseDataBean that the
 * subclass stores through setResponseData. The static inflate methods create the concrete binding,
 * and getResponseData returns whatever was last stored.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * Null until setResponseData is called; shared with the subclass, which writes it.
   */
  protected LanguageSelection.ResponseDataBean mResponseData;

  public final ImageView appLogo;

  public final ImageButton backButton;

  public final ComposeView composeContainer;

  public final ImageView backgroundImage;

  protected ActivityOnboardingBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView appLogo,
      final ImageButton backButton, final ComposeView composeContainer,
      final ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.backButton = backButton;
    this.composeContainer = composeContainer;
    this.backgroundImage = backgroundImage;
  }

  public static ActivityOnboardingBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnboardingBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Passing no parent returns a detached root that the caller must attach.
    return (ActivityOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public abstract void setResponseData(LanguageSelection.ResponseDataBean responseData);

  /**
   * Returns null when no bean has been set yet, or when null was set.
   */
  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }
}

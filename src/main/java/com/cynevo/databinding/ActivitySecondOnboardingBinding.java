/*
 * Exposes the views of the second onboarding layout as typed final fields and holds one bindable
 * response-data value. The Impl subclass supplies the views and implements the setter. One of the
 * fields is a ComposeView, so a caller can host Compose content inside this View-based layout. The
 * static inflate methods pass the layout id to inflateInternal.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

/**
 * Binding for activity_second_onboarding: the interests step. responseData is the only layout variable.
 */
public abstract class ActivitySecondOnboardingBinding extends ViewDataBinding {
  /**
   * Null until setResponseData stores a value. getResponseData returns it unchanged.
   */
  @Bindable
  protected LanguageSelection.ResponseDataBean mResponseData;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The binding only exposes this view. Any Compose content must be set on it by the caller.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  /**
   * The argument order must match the subclass's casts out of the bindings array. Swapping the two
   * Buttons or the two TextViews would compile but put the wrong view in each field.
   */
  protected ActivitySecondOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageButton backButton, ImageView logoImage, TextView titleText, TextView descriptionText,
      ComposeView composeView, Button nextButton, Button skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.composeView = composeView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
  }

  /**
   * Declared abstract here, so what storing the value does is decided by the subclass.
   */
  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }

  @NonNull
  public static ActivitySecondOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, passing DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller sets the root as content.
   */
  @NonNull
  public static ActivitySecondOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_second_onboarding, null, false, component);
  }
}

/*
 * Declares the data-binding base for the pass_reset_prompt layout: final fields for its button,
 * image and HelveticaTV text views, plus one variable, a LanguageSelection.ResponseDataBean. A
 * concrete subclass implements setResponseData(), and getResponseData() returns whatever
 * mResponseData holds. Instances come from inflate(), which hands layout creation to
 * ViewDataBinding.inflateInternal.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.HelveticaTV;
import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public abstract class PassResetPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  @NonNull
  public final HelveticaTV resetPasswordText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HelveticaTV passwordResetLinkSentText;

  @NonNull
  public final HelveticaTV extraText;

  /**
   * Protected so the subclass's setter can assign it; it defaults to null.
   */
  protected LanguageSelection.ResponseDataBean mResponseData;

  protected PassResetPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button okButton, @NonNull HelveticaTV resetPasswordText,
      @NonNull ImageView imageView, @NonNull HelveticaTV passwordResetLinkSentText,
      @NonNull HelveticaTV extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.resetPasswordText = resetPasswordText;
    this.imageView = imageView;
    this.passwordResetLinkSentText = passwordResetLinkSentText;
    this.extraText = extraText;
  }

  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return mResponseData;
  }

  @NonNull
  public static PassResetPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassResetPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; inflateInternal builds the concrete binding
    // for this layout and passes component through to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pass_reset_prompt, null, false, component);
  }
}

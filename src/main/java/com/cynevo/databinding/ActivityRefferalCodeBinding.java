/*
 * Declares the referral-code form's binding: five non-null view fields filled once by the
 * constructor, the language value a subclass stores, and inflate helpers. inflate(inflater) passes
 * DataBindingUtil's default component, and both overloads load R.layout.activity_refferal_code and
 * return the binding for that layout.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

/**
 * Binding for activity_refferal_code: a referral-code form. languageSelection is the only layout variable.
 */
public abstract class ActivityRefferalCodeBinding extends ViewDataBinding {
  /**
   * Null until setLanguageSelection runs; the getter below returns it as it stands.
   */
  @Bindable
  protected LanguageSelection.ResponseDataBean languageSelection;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText referralCodeInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button loggingHelpButton;

  /**
   * Views arrive in the order back, close, input, submit, help; a subclass must pass them in this
   * order, or fields get the wrong views.
   */
  protected ActivityRefferalCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageButton backButton, ImageButton closeButton, EditText referralCodeInput,
      Button submitButton, Button loggingHelpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.referralCodeInput = referralCodeInput;
    this.submitButton = submitButton;
    this.loggingHelpButton = loggingHelpButton;
  }

  /**
   * Abstract, so the subclass decides what storing the value triggers.
   */
  public abstract void setLanguageSelection(@Nullable LanguageSelection.ResponseDataBean languageSelection);

  @Nullable
  public LanguageSelection.ResponseDataBean getLanguageSelection() {
    return languageSelection;
  }

  @NonNull
  public static ActivityRefferalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller sets the root as content.
   */
  @NonNull
  public static ActivityRefferalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_refferal_code, null, false, component);
  }
}

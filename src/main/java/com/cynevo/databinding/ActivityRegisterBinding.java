/*
 * Exposes the views of the registration layout as typed final fields and holds one bindable value.
 * The concrete subclass fills the fields and implements the setter. Callers create an instance
 * through the static inflate methods, which pass the layout id to inflateInternal. They then read
 * the inputs and buttons straight from the fields.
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
 * Binding for activity_register: the member registration form. languageSelection is the only layout variable.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Null until setLanguageSelection stores a value. getLanguageSelection returns it unchanged.
   */
  @Bindable
  protected LanguageSelection.ResponseDataBean languageSelection;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText employeeIdInput;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final EditText dateOfBirthInput;

  /**
   * Typed as a plain View, so a caller needs a cast to reach any widget-specific method.
   */
  @NonNull
  public final View typeKeyHiddenView;

  @NonNull
  public final EditText postalCodeInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageButton passwordVisibilityToggle;

  @NonNull
  public final Button registerButton;

  /**
   * The parameter order must match the casts in the subclass, which takes each view from its
   * mapped slot. Swapping two EditText arguments would still compile but would put the wrong input
   * in each field.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageButton backButton, EditText employeeIdInput, EditText firstNameInput,
      EditText lastNameInput, EditText dateOfBirthInput, View typeKeyHiddenView,
      EditText postalCodeInput, EditText emailInput, EditText passwordInput,
      ImageButton passwordVisibilityToggle, Button registerButton) {
    // The subclass passes 0 as the local field count because it watches no observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.employeeIdInput = employeeIdInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.dateOfBirthInput = dateOfBirthInput;
    this.typeKeyHiddenView = typeKeyHiddenView;
    this.postalCodeInput = postalCodeInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.passwordVisibilityToggle = passwordVisibilityToggle;
    this.registerButton = registerButton;
  }

  public abstract void setLanguageSelection(@Nullable LanguageSelection.ResponseDataBean languageSelection);

  @Nullable
  public LanguageSelection.ResponseDataBean getLanguageSelection() {
    return languageSelection;
  }

  /**
   * Delegates to the two-argument form, passing DataBindingUtil's default binding component.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller sets the root as content.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast to this type rests on inflateInternal building the binding registered for
    // R.layout.activity_register.
    return inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }
}

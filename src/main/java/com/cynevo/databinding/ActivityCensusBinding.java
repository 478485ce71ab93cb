/*
 * Abstract data binding for the census layout. It holds a final reference to each of its views
 * plus a bindable responseData, and its inflate methods build it from R.layout.activity_census.
 * ActivityCensusBindingImpl locates the views, passes them into the protected constructor and
 * implements setResponseData. Callers inflate, then read the public view fields and may set
 * responseData.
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

public abstract class ActivityCensusBinding extends ViewDataBinding {
  /**
   * Bindable value returned by getResponseData; the subclass implementation of setResponseData
   * writes it.
   */
  @Bindable
  protected LanguageSelection.ResponseDataBean responseData;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final android.widget.EditText field1Input;

  @NonNull
  public final android.widget.EditText field2Input;

  @NonNull
  public final android.widget.EditText dateOfBirth;

  @NonNull
  public final android.widget.TextView dateOfBirthLabel;

  @NonNull
  public final android.widget.TextView censusMessageView;

  @NonNull
  public final android.widget.Button helpButton;

  /**
   * Receives each view already cast by the subclass and stores it in the matching final field. The
   * first three arguments go to ViewDataBinding, with _localFieldCount giving how many observable
   * fields it tracks.
   */
  protected ActivityCensusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageButton closeButton, TextView titleText, Button nextButton,
      EditText firstNameInput, EditText lastNameInput, EditText emailInput, TextView subtitleText,
      TextView headingText, TextView hintText, TextView descriptionText, ImageView iconImage, android.widget.EditText field1Input, android.widget.EditText field2Input, android.widget.EditText dateOfBirth, android.widget.TextView dateOfBirthLabel, android.widget.TextView censusMessageView, android.widget.Button helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.nextButton = nextButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.subtitleText = subtitleText;
    this.headingText = headingText;
    this.hintText = hintText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.field1Input = field1Input;
    this.field2Input = field2Input;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.censusMessageView = censusMessageView;
    this.helpButton = helpButton;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value triggers a rebind.
   */
  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return responseData;
  }

  @NonNull
  public static ActivityCensusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component set through DataBindingUtil, which is null
    // when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the root view to a
    // hierarchy itself, for example with setContentView.
    return inflateInternal(inflater, R.layout.activity_census, null, false, component);
  }
}

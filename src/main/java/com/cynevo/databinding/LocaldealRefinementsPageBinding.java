/*
 * Base class for a refinements page binding. It holds eight view references and the language
 * response bean, and its inflate methods create the binding for a fixed layout through
 * ViewDataBinding.inflateInternal. The implementation subclass supplies the views from its slot
 * array and writes the bean's texts into four of them.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.model.LanguageSelection;

public abstract class LocaldealRefinementsPageBinding extends ViewDataBinding {
  @NonNull
  public final Button resetButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView refineByCategoryLabel;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final Toolbar refinementsToolbar;

  @NonNull
  public final TextView refineLabel;

  /**
   * Typed with the fully qualified LinearLayout name, since that class is not imported here.
   */
  @NonNull
  public final android.widget.LinearLayout clearContainer;

  /**
   * Set only through the subclass's setResponseData; getResponseData returns it as is, and it is
   * null until a bean is set.
   */
  protected LanguageSelection.ResponseDataBean responseData;

  /**
   * Fields are assigned in argument order, which differs from slot order; the implementation must
   * pass its views in this order.
   */
  protected LocaldealRefinementsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button resetButton, ConstraintLayout contentLayout, Button applyButton,
      TextView refineByCategoryLabel, Spinner categorySpinner, Toolbar refinementsToolbar,
      TextView refineLabel, android.widget.LinearLayout clearContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.contentLayout = contentLayout;
    this.applyButton = applyButton;
    this.refineByCategoryLabel = refineByCategoryLabel;
    this.categorySpinner = categorySpinner;
    this.refinementsToolbar = refinementsToolbar;
    this.refineLabel = refineLabel;
    this.clearContainer = clearContainer;
  }

  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return responseData;
  }

  @NonNull
  public static LocaldealRefinementsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocaldealRefinementsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast assumes the layout maps to this binding type.
    return ViewDataBinding.<LocaldealRefinementsPageBinding>inflateInternal(inflater, 2131558518, root, attachToRoot, component);
  }
}

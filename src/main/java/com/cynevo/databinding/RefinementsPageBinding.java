/*
 * Abstract data binding base for the refinements page. It holds final references to the page's
 * views and a protected slot for the language bundle that the concrete subclass fills through
 * setLanguageData. Its inflate methods hand the layout to the data binding runtime, which builds
 * the concrete binding and returns it typed as this class.
 */
package com.cynevo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RefinementsPageBinding extends ViewDataBinding {
  @NonNull
  public final Button resetButton;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final Button applyButton;
  @NonNull
  public final TextView refineSubCategoryText;
  @NonNull
  public final Spinner spinner;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView refineText;
  /**
   * Written by the subclass setter and read during binding; it stays null until setLanguageData is
   * called.
   */
  protected com.cynevo.model.LanguageSelection.ResponseDataBean mResponseData;
  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields it
   * tracks; the subclass passes 0.
   */
  protected RefinementsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button resetButton, ConstraintLayout container, Button applyButton,
        TextView refineSubCategoryText, Spinner spinner, Toolbar toolbar, TextView refineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.container = container;
    this.applyButton = applyButton;
    this.refineSubCategoryText = refineSubCategoryText;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.refineText = refineText;
  }
  /**
   * Implementations store the bundle and schedule a rebind instead of updating the views directly.
   */
  public abstract void setLanguageData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean languageData);

  /**
   * Returns whatever setLanguageData last stored, possibly null.
   */
  @Nullable
  public com.cynevo.model.LanguageSelection.ResponseDataBean getLanguageData() {
    return mResponseData;
  }
  /**
   * Uses the runtime's default binding component; the four-argument overload lets a caller supply
   * its own.
   */
  @NonNull
  public static RefinementsPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RefinementsPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates refinements_page and lets the runtime create the matching binding
    // instance.
    return ViewDataBinding.<RefinementsPageBinding>inflateInternal(inflater, com.cynevo.R.layout.refinements_page, root, attachToRoot, component);
  }
}

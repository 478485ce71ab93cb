/*
 * Abstract holder for the twenty views of the auto widget layout, each kept in a public final
 * field. Only the constructor writes them, so they never change after construction.
 * WidgetautoBindingImpl fills them from its slot array and must pass the views in exactly this
 * parameter order. The class adds no binding logic of its own.
 */
package com.cynevo.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class WidgetautoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AutoCompleteTextView cityInput;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final RadioGroup frExModeGroup;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icon;

  /**
   * A second ConstraintLayout, filled from slot 2 by the subclass and separate from root.
   */
  @NonNull
  public final ConstraintLayout layoutCarPopup;

  @NonNull
  public final RadioButton radio15d;

  @NonNull
  public final TextView radioLabel15d;

  @NonNull
  public final RadioButton radio1h;

  /**
   * Holds the layout's root view, slot 0 in WidgetautoBindingImpl. A subclass constructor
   * parameter named root shadows this field, so such code must write this.root to reach it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A RelativeLayout filled from slot 1, not the root; the root is the field named root.
   */
  @NonNull
  public final RelativeLayout rootLayout10099;

  @NonNull
  public final TextView tvCarPopupTitle;

  @NonNull
  public final EditText vehicleNoInput;

  @NonNull
  public final android.widget.LinearLayout autoWidgetLayout;

  @NonNull
  public final android.widget.LinearLayout autoWidgetContent;

  @NonNull
  public final android.widget.AutoCompleteTextView carTypeSpinner;

  @NonNull
  public final android.widget.Button newCarButton;

  @NonNull
  public final android.widget.Button usedCarButton;

  @NonNull
  public final android.widget.EditText searchInput;

  protected WidgetautoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, AutoCompleteTextView cityInput, TextView cityTitle, RadioGroup frExModeGroup,
      FrameLayout frameLayout, ImageView icon, ConstraintLayout layoutCarPopup,
      RadioButton radio15d, TextView radioLabel15d, RadioButton radio1h,
      ConstraintLayout root, RelativeLayout rootLayout10099, TextView tvCarPopupTitle,
      EditText vehicleNoInput, android.widget.LinearLayout autoWidgetLayout, android.widget.LinearLayout autoWidgetContent, android.widget.AutoCompleteTextView carTypeSpinner, android.widget.Button newCarButton, android.widget.Button usedCarButton, android.widget.EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cityInput = cityInput;
    this.cityTitle = cityTitle;
    this.frExModeGroup = frExModeGroup;
    this.frameLayout = frameLayout;
    this.icon = icon;
    this.layoutCarPopup = layoutCarPopup;
    this.radio15d = radio15d;
    this.radioLabel15d = radioLabel15d;
    this.radio1h = radio1h;
    this.root = root;
    this.rootLayout10099 = rootLayout10099;
    this.tvCarPopupTitle = tvCarPopupTitle;
    this.vehicleNoInput = vehicleNoInput;
    this.autoWidgetLayout = autoWidgetLayout;
    this.autoWidgetContent = autoWidgetContent;
    this.carTypeSpinner = carTypeSpinner;
    this.newCarButton = newCarButton;
    this.usedCarButton = usedCarButton;
    this.searchInput = searchInput;
  }
}

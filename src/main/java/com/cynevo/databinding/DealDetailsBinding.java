/*
 * Declares the view references and the LanguageSelection.ResponseDataBean for the deal details
 * layout, and leaves the bean setter to a subclass. The inflate methods pass a layout resource id
 * to ViewDataBinding.inflateInternal, which inflates that layout and returns its binding, cast
 * here to DealDetailsBinding. The protected constructor only stores the twenty views, so a
 * subclass must pass them in the declared parameter order. The bean is read through
 * getResponseDataBean and written through the subclass's setResponseDataBean.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.cynevo.model.LanguageSelection;

public abstract class DealDetailsBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned unchanged by getResponseDataBean. It is null until
   * a bean is set.
   */
  protected LanguageSelection.ResponseDataBean mResponseDataBean;

  public final TextView codeText;

  public final TextView titleText;

  public final Button copyCodeButton;

  public final ConstraintLayout contentLayout;

  public final TextView detailText;

  public final ExpandableTextView expandableDetailText;

  public final Button getDealButton;

  public final TextView locationText;

  public final TextView valueText;

  public final TextView subtitleText;

  public final LinearLayout actionLayout;

  public final ImageView imageView;

  public final TextView expiryText;

  public final ImageView pinImage;

  public final NestedScrollView scrollView;

  public final Button viewAllButton;

  public final Toolbar toolbar;

  public final TextView viewAllDealsText;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final android.widget.Button buttonToggle;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each view
   * argument is stored in the field of the same name without any check.
   */
  protected DealDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeText, TextView titleText, Button copyCodeButton, ConstraintLayout contentLayout,
      TextView detailText, ExpandableTextView expandableDetailText, Button getDealButton,
      TextView locationText, TextView valueText, TextView subtitleText, LinearLayout actionLayout,
      ImageView imageView, TextView expiryText, ImageView pinImage, NestedScrollView scrollView,
      Button viewAllButton, Toolbar toolbar, TextView viewAllDealsText, android.widget.ImageView logoImage, android.widget.Button buttonToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.titleText = titleText;
    this.copyCodeButton = copyCodeButton;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.expandableDetailText = expandableDetailText;
    this.getDealButton = getDealButton;
    this.locationText = locationText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.imageView = imageView;
    this.expiryText = expiryText;
    this.pinImage = pinImage;
    this.scrollView = scrollView;
    this.viewAllButton = viewAllButton;
    this.toolbar = toolbar;
    this.viewAllDealsText = viewAllDealsText;
    this.logoImage = logoImage;
    this.buttonToggle = buttonToggle;
  }

  /**
   * Implemented by DealDetailsBindingImpl, which stores the bean, marks it changed and schedules a
   * rebind.
   */
  public abstract void setResponseDataBean(@Nullable LanguageSelection.ResponseDataBean responseDataBean);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseDataBean() {
    return mResponseDataBean;
  }

  /**
   * Uses DataBindingUtil's default DataBindingComponent. With attachToRoot true, the inflated
   * layout is added to root.
   */
  public static DealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // DealDetailsBinding.
    return (DealDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558476, root, attachToRoot, component);
  }
}

/*
 * Abstract data binding base for the seasonal offers layout. It holds final references to a title,
 * the root layout, a scroll view and the offers list, with no bound variables or setters. Its
 * inflate methods pass seasonal_offers to the data binding runtime, which creates the concrete
 * binding and returns it typed as this class.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeasonalOffersBinding extends ViewDataBinding{
  @NonNull
  public final TextView seasonalTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView offersList;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields the
   * subclass tracks.
   */
  protected SeasonalOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seasonalTitle, ConstraintLayout rootLayout, NestedScrollView scrollView,
      RecyclerView offersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonalTitle = seasonalTitle;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.offersList = offersList;
  }

  /**
   * Uses the runtime's default binding component; the four-argument overload accepts a
   * caller-supplied one.
   */
  @NonNull
  public static SeasonalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeasonalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<SeasonalOffersBinding>inflateInternal(inflater, com.cynevo.R.layout.seasonal_offers, root, attachToRoot, component);
  }

}

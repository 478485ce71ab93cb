/*
 * Abstract data binding base for the saved items page. It holds the page's two text views, the
 * root container and the list, plus a protected slot for the language bundle. The concrete
 * subclass fills that slot through setLanguageData, and the inflate methods let the data binding
 * runtime build that subclass for saved_items_page.
 */
package com.cynevo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SavedItemsPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView noSavedOffersText;
  @NonNull
  public final TextView mySavedOffersText;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final RecyclerView savedItemsList;
  /**
   * Written by the subclass setter and read during binding; it stays null until set.
   */
  protected com.cynevo.model.LanguageSelection.ResponseDataBean mResponseData;
  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected SavedItemsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView noSavedOffersText, TextView mySavedOffersText, ConstraintLayout container,
        RecyclerView savedItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noSavedOffersText = noSavedOffersText;
    this.mySavedOffersText = mySavedOffersText;
    this.container = container;
    this.savedItemsList = savedItemsList;
  }
  /**
   * Implementations store the bundle and schedule a rebind rather than updating the views
   * directly.
   */
  public abstract void setLanguageData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean languageData);
  /**
   * Uses the runtime's default binding component; the four-argument overload accepts a
   * caller-supplied one.
   */
  @NonNull
  public static SavedItemsPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SavedItemsPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates saved_items_page and returns the binding the runtime creates for
    // it.
    return ViewDataBinding.<SavedItemsPageBinding>inflateInternal(inflater, com.cynevo.R.layout.saved_items_page, root, attachToRoot, component);
  }
}

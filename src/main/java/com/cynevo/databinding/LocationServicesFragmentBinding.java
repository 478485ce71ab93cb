/*
 * Base class for a location services screen binding. It holds a title view of the app's
 * HelveticaTV type, a toolbar, two texts and the language response bean. The inflate methods
 * create it for a fixed layout through ViewDataBinding.inflateInternal. The implementation
 * subclass fills the views and writes one bean string.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.HelveticaTV;
import com.cynevo.model.LanguageSelection;

public abstract class LocationServicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HelveticaTV helveticaTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView locationServicesText;

  /**
   * Declared with the fully qualified type, which names the same TextView class as the imported
   * one.
   */
  @NonNull
  public final android.widget.TextView settingsText;

  /**
   * Returned by getResponseData; null until setResponseData runs.
   */
  protected LanguageSelection.ResponseDataBean responseData;

  protected LocationServicesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HelveticaTV helveticaTitle, Toolbar toolbar, TextView locationServicesText, android.widget.TextView settingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helveticaTitle = helveticaTitle;
    this.toolbar = toolbar;
    this.locationServicesText = locationServicesText;
    this.settingsText = settingsText;
  }

  public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

  @Nullable
  public LanguageSelection.ResponseDataBean getResponseData() {
    return responseData;
  }

  @NonNull
  public static LocationServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast depends on the layout mapping to this binding type.
    return ViewDataBinding.<LocationServicesFragmentBinding>inflateInternal(inflater, 2131558519, root, attachToRoot, component);
  }
}

/*
 * Abstract data binding for a settings screen. It holds the title text, toolbar and settings list,
 * plus a response data object that the subclass writes into the title. setResponseData is left to
 * the subclass; getResponseData returns the last value stored, which is null before any set. The
 * inflate overloads build the concrete binding through ViewDataBinding.inflateInternal.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MenuSettingsFragmentLayoutBinding extends ViewDataBinding  {

    
    @NonNull
    public final android.widget.TextView titleText;
    
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingsList;
    

    /**
     * Protected so the subclass setter and executeBindings can read and write it directly. It
     * stays null until setResponseData runs.
     */
    @Nullable
    protected com.cynevo.model.LanguageSelection.ResponseDataBean mResponseData;

    /**
     * Views must be passed in this parameter order (list, toolbar, title), which differs from the
     * field order.
     */
    protected MenuSettingsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView settingsList
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsList = settingsList;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    public abstract void setResponseData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean responseData);

    @Nullable
    public com.cynevo.model.LanguageSelection.ResponseDataBean getResponseData() {
        return mResponseData;
    }

    @NonNull
    public static MenuSettingsFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so both overloads inflate through the same
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuSettingsFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The integer is the layout resource id passed to inflateInternal.
        return ViewDataBinding.<MenuSettingsFragmentLayoutBinding>inflateInternal(inflater, 2131558544, root, attachToRoot, bindingComponent);
    }
}

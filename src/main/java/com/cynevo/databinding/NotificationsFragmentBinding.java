/*
 * Abstract data binding for a notifications screen. It holds title, message, action and
 * device-settings TextViews plus a toolbar, and a nullable response data object for a subclass to
 * bind. setResponseData is abstract, and getResponseData returns the last stored mResponseData,
 * which is null until set. The inflate overloads build the concrete binding through
 * ViewDataBinding.inflateInternal, with either the default component or a given one.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationsFragmentBinding extends ViewDataBinding  {

    
    @NonNull
    public final android.widget.TextView titleText;
    
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    
    @NonNull
    public final android.widget.TextView messageText;
    
    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final android.widget.TextView textViewDeviceSettings;
    

    /**
     * Protected so a subclass can store and read it directly. It stays null until setResponseData
     * runs.
     */
    @Nullable
    protected com.cynevo.model.LanguageSelection.ResponseDataBean mResponseData;

    /**
     * Subclasses must pass views in this order: title, toolbar, message, action, device settings.
     * Four of them share the TextView type, so swapped arguments still compile.
     */
    protected NotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView messageText
        , android.widget.TextView actionText, android.widget.TextView textViewDeviceSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.actionText = actionText;
        this.textViewDeviceSettings = textViewDeviceSettings;
    }
    public abstract void setResponseData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean responseData);

    @Nullable
    public com.cynevo.model.LanguageSelection.ResponseDataBean getResponseData() {
        return mResponseData;
    }

    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so both overloads inflate through the same
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The integer is the layout resource id passed to inflateInternal.
        return ViewDataBinding.<NotificationsFragmentBinding>inflateInternal(inflater, 2131558597, root, attachToRoot, bindingComponent);
    }
}

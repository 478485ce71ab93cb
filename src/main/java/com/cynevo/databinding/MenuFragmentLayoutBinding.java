/*
 * Abstract data binding for the menu layout. It exposes the menu container, list, header binding
 * and version text as final fields, set once by the protected constructor. Its inflate overloads
 * build the concrete binding through ViewDataBinding.inflateInternal.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MenuFragmentLayoutBinding extends ViewDataBinding  {

    
    /**
     * Bound from the included header, which menu_fragment_layout always contains.
     */
    @NonNull
    public final com.cynevo.databinding.NavHeaderHomeBinding navHeader;
    
    @NonNull
    public final android.widget.LinearLayout menuContainer;
    
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuList;
    
    @NonNull
    public final android.widget.TextView versionText;
    

    /**
     * The parameter order (container, list, header, version text) differs from the field order
     * above. A subclass must pass views in this parameter order.
     */
    protected MenuFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout menuContainer
        , androidx.recyclerview.widget.RecyclerView menuList
        , com.cynevo.databinding.NavHeaderHomeBinding navHeader
        , android.widget.TextView versionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuContainer = menuContainer;
        this.menuList = menuList;
        this.navHeader = navHeader;
        this.versionText = versionText;
    }

    @NonNull
    public static MenuFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so both overloads inflate through the same
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The integer is the layout resource id that inflateInternal inflates. The binding it
        // returns is typed as this abstract class.
        return ViewDataBinding.<MenuFragmentLayoutBinding>inflateInternal(inflater, 2131558542, root, attachToRoot, bindingComponent);
    }
}

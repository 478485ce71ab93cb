/*
 * Abstract data binding for a notification page. It holds the content layout, notifications list,
 * empty-state text, toolbar and title text, all set once in the protected constructor. It declares
 * no bound variable, and its inflate overloads build the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationPageBinding extends ViewDataBinding  {

    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationsList;
    
    @NonNull
    public final android.widget.TextView emptyText;
    
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    
    @NonNull
    public final android.widget.TextView titleText;
    

    /**
     * The parameter order (empty text, list, content layout, toolbar, title) differs from the
     * field order. The concrete binding passes the root, slot 0, as contentLayout.
     */
    protected NotificationPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView notificationsList
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.notificationsList = notificationsList;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static NotificationPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so both overloads inflate through the same
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The integer is the layout resource id passed to inflateInternal.
        return ViewDataBinding.<NotificationPageBinding>inflateInternal(inflater, 2131558585, root, attachToRoot, bindingComponent);
    }
}

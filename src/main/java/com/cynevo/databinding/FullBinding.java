/*
 * Declares the view fields and the responseData variable for a layout with a toolbar, a list and
 * two text views, plus the inflate entry points that create the concrete binding. inflate goes
 * through ViewDataBinding.inflateInternal, which inflates the layout resource and returns its
 * binding, cast here to this type. FullBindingImpl supplies the constructor arguments and
 * implements setResponseData, which stores into mResponseData; getResponseData reads it back.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public abstract class FullBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoriesText;
    /**
     * Last value given to setResponseData, or null until one is set; FullBindingImpl reads it each
     * time it rebinds.
     */
    protected LanguageSelection.ResponseDataBean mResponseData;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * This constructor is used by the generated implementation directly.
     */
    protected FullBinding(Object dataBindingComponent, View root, int localFieldCount,
                @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
                @NonNull TextView categoriesText) {
        // localFieldCount is the number of observable fields the subclass tracks; FullBindingImpl
        // passes 0.
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.categoriesText = categoriesText;
    }

    public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

    @Nullable
    public LanguageSelection.ResponseDataBean getResponseData() {
        return mResponseData;
    }

    @NonNull
    public static FullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout resource is of this type; the
        // new view tree is added to root only when attachToRoot is true.
        return (FullBinding) ViewDataBinding.inflateInternal(inflater, 2131558502, root, attachToRoot, component);
    }
}

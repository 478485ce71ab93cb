/*
 * Declares the views of a layout built around a RecyclerView, a NestedScrollView, a Button, an
 * ImageButton and two TextViews, plus two variables: a LanguageSelection.ResponseDataBean and a
 * Boolean. Both inflate overloads go through ViewDataBinding.inflateInternal with a fixed layout
 * id. The setters are abstract, so a subclass decides what storing a value triggers, while the
 * getters only return the protected fields.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public abstract class LocalDealBinding extends ViewDataBinding {
    /**
     * Neither variable has an initialiser, so each is null until a subclass's setter stores a
     * value.
     */
    protected LanguageSelection.ResponseDataBean responseData;
    /**
     * This is a boxed Boolean, so getEnabled can return null, and unboxing that result without a
     * check throws NullPointerException.
     */
    protected Boolean enabled;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RelativeLayout dealContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RecyclerView dealList;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final NestedScrollView dealScrollView;
    @NonNull
    public final TextView footerText;

    /**
     * The fields are final and set only here, in the order the subclass passes them.
     */
    protected LocalDealBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText
            , ImageButton closeButton
            , RelativeLayout dealContainer
            , ConstraintLayout rootLayout
            , RelativeLayout footerLayout
            , RecyclerView dealList
            , Button actionButton
            , NestedScrollView dealScrollView
            , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.closeButton = closeButton;
        this.dealContainer = dealContainer;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.dealList = dealList;
        this.actionButton = actionButton;
        this.dealScrollView = dealScrollView;
        this.footerText = footerText;
    }

    public static LocalDealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocalDealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LocalDealBinding) ViewDataBinding.inflateInternal(inflater, 2131558515, root, attachToRoot, component);
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Abstract, like setResponseData, so the subclass controls what storing a new value triggers.
     */
    public abstract void setEnabled(Boolean Enabled);

    public abstract void setResponseData(LanguageSelection.ResponseDataBean ResponseData);

    @Nullable
    public LanguageSelection.ResponseDataBean getResponseData() {
        return responseData;
    }
}

/*
 * Abstract data binding for a layout with two buttons and two HelveticaTV text views, plus a
 * ResponseDataBean variable. The concrete subclass implements setResponseData to store the bean
 * and schedule a rebind. getResponseData returns whatever was last stored, and the static inflate
 * methods create an instance that is not attached to any parent.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.HelveticaTV;
import com.cynevo.model.LanguageSelection;

public abstract class AlertPromptBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button okButton;
    /**
     * Holds the bean passed to setResponseData. It is null until a bean is set.
     */
    protected LanguageSelection.ResponseDataBean mResponseData;
    @NonNull
    public final HelveticaTV messageView;
    @NonNull
    public final HelveticaTV titleView;

    /**
     * Parameters are positional, and they come in same-type pairs (two Buttons, two HelveticaTVs).
     * Swapping either pair in a subclass call would still compile but bind the wrong views.
     */
    protected AlertPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button okButton, Button cancelButton, HelveticaTV titleView, HelveticaTV messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData);

    @Nullable
    public LanguageSelection.ResponseDataBean getResponseData() {
        return mResponseData;
    }

    @NonNull
    public static AlertPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return AlertPromptBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller has to add the root view
        // somewhere itself.
        return (AlertPromptBinding) ViewDataBinding.inflateInternal(inflater, 2131558450, null, false, component);
    }
}

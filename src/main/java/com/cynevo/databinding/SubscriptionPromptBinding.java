/*
 * Declares the subscription prompt's view fields and its one data variable, responseData, a
 * LanguageSelection.ResponseDataBean. SubscriptionPromptBindingImpl implements the abstract
 * setter: it stores the value and schedules a rebind that fills the texts. Both inflate overloads
 * create the layout without a parent.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public abstract class SubscriptionPromptBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView messageText;

    /**
     * Written by the subclass setter and read by getResponseData(), so it stays null until
     * setResponseData is called.
     */
    protected LanguageSelection.ResponseDataBean responseData;

    public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean item);

    @Nullable
    public LanguageSelection.ResponseDataBean getResponseData() {
        return responseData;
    }

    protected SubscriptionPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Button actionButton, @NonNull TextView titleText, @NonNull ImageView iconImage,
        @NonNull ConstraintLayout rootLayout, @NonNull TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @NonNull
    public static SubscriptionPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscriptionPromptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attach is false, so the root is not added to any container and
        // gets no LayoutParams from a parent; the caller must add it.
        return ((SubscriptionPromptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subscription_prompt, null, false, component));
    }
}

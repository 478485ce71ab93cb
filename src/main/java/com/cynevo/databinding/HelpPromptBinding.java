/*
 * Declares the view fields and the responseData setter for a layout of a button, an icon and five
 * text views, and inflates that layout without a parent. inflate passes a null root and false to
 * ViewDataBinding.inflateInternal, so the view tree comes back unattached and the caller adds it
 * where needed. A subclass must implement setResponseData.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.model.LanguageSelection;

public abstract class HelpPromptBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    /**
     * Protected with no getter in this class, so only subclasses read the stored value.
     */
    protected LanguageSelection.ResponseDataBean mResponseData;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;

    /**
     * This constructor is used by the generated implementation directly.
     */
    protected HelpPromptBinding(Object dataBindingComponent, View root, int localFieldCount,
                @NonNull Button helpButton, @NonNull TextView titleText,
                @NonNull TextView bodyText, @NonNull TextView closeText, @NonNull ImageView helpIcon,
                @NonNull TextView contentText, @NonNull TextView footerText) {
        // Fields are assigned in parameter order, which differs from their declaration order;
        // callers must pass the views in parameter order.
        super(dataBindingComponent, root, localFieldCount);
        this.helpButton = helpButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.closeText = closeText;
        this.helpIcon = helpIcon;
        this.contentText = contentText;
        this.footerText = footerText;
    }

    /**
     * Abstract, so the layout's concrete binding decides how the value reaches the views.
     */
    public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

    @NonNull
    public static HelpPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the inflater has no parent to supply layout parameters for the root
        // view; the cast assumes the binding for this layout resource is of this type.
        return (HelpPromptBinding) ViewDataBinding.inflateInternal(inflater, 2131558505, null, false, component);
    }
}

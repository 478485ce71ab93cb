/*
 * Declares typed fields for the views of the user_registration form, from the email, password and
 * name inputs to the checkboxes, the options list and the terms WebView, along with one data
 * variable, responseData. The protected constructor receives all views in one positional argument
 * list and assigns each once. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal and return it cast to this type, and the concrete setter is left
 * to a subclass.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public abstract class UserRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton showPasswordButton;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView loginLink;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView countryLabel;

    @NonNull
    public final TextView dobLabel;

    @NonNull
    public final TextView termsLabel;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final CheckBox newsletterCheckBox;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final EditText dobInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final EditText referralCodeInput;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final WebView termsWebView;

    /**
     * The fully qualified android.widget.EditText is the same class as the imported EditText used
     * for the other inputs.
     */
    @NonNull
    public final android.widget.EditText firstName;

    @NonNull
    public final android.widget.EditText lastName;

    @NonNull
    public final android.widget.EditText postalCode;

    /**
     * getResponseData() reads this field directly, so it returns null until an assignment reaches
     * the field.
     */
    protected LanguageSelection.ResponseDataBean responseData;

    /**
     * Abstract, so the concrete binding decides how a new value reaches the views and this field.
     */
    public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean item);

    @Nullable
    public LanguageSelection.ResponseDataBean getResponseData() {
        // Hands back the stored reference itself, so the caller sees the same bean object the
        // binding holds.
        return responseData;
    }

    /**
     * Views are matched to fields by argument position, and many neighbours share a type
     * (EditText, TextView, ImageButton), so a misordered call compiles and binds the wrong view
     * without any error.
     */
    protected UserRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView logoImage, @NonNull View divider, @NonNull ImageButton backButton,
        @NonNull Button submitButton, @NonNull ImageButton closeButton,
        @NonNull ImageButton showPasswordButton, @NonNull EditText emailInput,
        @NonNull EditText passwordInput, @NonNull TextView titleText,
        @NonNull TextView subtitleText, @NonNull TextView errorText, @NonNull TextView loginLink,
        @NonNull TextView forgotPasswordText, @NonNull EditText nameInput,
        @NonNull TextView phoneLabel, @NonNull TextView countryLabel,
        @NonNull TextView dobLabel, @NonNull TextView termsLabel,
        @NonNull ImageView avatarImage, @NonNull CheckBox newsletterCheckBox,
        @NonNull TextView privacyText, @NonNull EditText dobInput, @NonNull EditText phoneInput,
        @NonNull CheckBox termsCheckBox, @NonNull EditText referralCodeInput,
        @NonNull RecyclerView optionsList, @NonNull TextView helperText,
        @NonNull FrameLayout webContainer, @NonNull WebView termsWebView, android.widget.EditText firstName, android.widget.EditText lastName, android.widget.EditText postalCode) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.divider = divider;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.showPasswordButton = showPasswordButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.loginLink = loginLink;
        this.forgotPasswordText = forgotPasswordText;
        this.nameInput = nameInput;
        this.phoneLabel = phoneLabel;
        this.countryLabel = countryLabel;
        this.dobLabel = dobLabel;
        this.termsLabel = termsLabel;
        this.avatarImage = avatarImage;
        this.newsletterCheckBox = newsletterCheckBox;
        this.privacyText = privacyText;
        this.dobInput = dobInput;
        this.phoneInput = phoneInput;
        this.termsCheckBox = termsCheckBox;
        this.referralCodeInput = referralCodeInput;
        this.optionsList = optionsList;
        this.helperText = helperText;
        this.webContainer = webContainer;
        this.termsWebView = termsWebView;
        this.firstName = firstName;
        this.lastName = lastName;
        this.postalCode = postalCode;
    }

    @NonNull
    public static UserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container; the cast fails if the layout is bound by a different binding class.
        return ((UserRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_registration, null, false, component));
    }
}

/*
 * Declares the view fields and the responseData variable for a layout with a toolbar, an
 * autocomplete input, an icon, a results list and a results label, plus the inflate entry points
 * that build the concrete binding. Inflation goes through ViewDataBinding.inflateInternal.
 * GlobalSearchBindingImpl fills the fields from its mapped views and implements setResponseData,
 * which writes mResponseData; getResponseData returns that stored value.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public abstract class GlobalSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final AppCompatAutoCompleteTextView searchInput;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView searchResultsText;
    /**
     * Holds the last value passed to setResponseData and is null until then;
     * GlobalSearchBindingImpl treats null the same as a response without search text.
     */
    protected LanguageSelection.ResponseDataBean mResponseData;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * This constructor is used by the generated implementation directly.
     */
    protected GlobalSearchBinding(Object dataBindingComponent, View root, int localFieldCount,
                @NonNull AppCompatAutoCompleteTextView searchInput,
                @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView resultsList,
                @NonNull TextView searchResultsText, @NonNull Toolbar toolbar,
                @NonNull ImageView searchIcon) {
        // Fields are assigned in parameter order, which differs from their declaration order;
        // GlobalSearchBindingImpl must pass its views in this parameter order.
        super(dataBindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
        this.resultsList = resultsList;
        this.searchResultsText = searchResultsText;
        this.toolbar = toolbar;
        this.searchIcon = searchIcon;
    }

    public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

    @Nullable
    public LanguageSelection.ResponseDataBean getResponseData() {
        return mResponseData;
    }

    @NonNull
    public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it; the
        // cast assumes that binding is of this type.
        return (GlobalSearchBinding) ViewDataBinding.inflateInternal(inflater, 2131558503, root, attachToRoot, component);
    }
}

/*
 * Declares the views and the bean variable of the brand refinements page layout as a base binding
 * type, leaving setBean to a concrete subclass. The inflate methods inflate that layout through
 * ViewDataBinding and cast the binding it returns to this type. Callers therefore get the views
 * already placed in these fields.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;

public abstract class BrandRefinementsPageBinding extends ViewDataBinding {

    // variables
    protected com.cynevo.model.LanguageSelection.ResponseDataBean bean;

    // views

    public final Button resetFiltersButton;
    public final ConstraintLayout filtersContainer;
    public final Button applyButton;
    public final TextView refineByLetterLabel;
    public final Spinner refineSpinner;
    public final Toolbar toolbar;
    public final TextView refineLabel;

    /**
     * Each view is stored once in a final field; the subclass picks them out of the inflated
     * layout and passes them in this order.
     */
    protected BrandRefinementsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button resetFiltersButton, ConstraintLayout filtersContainer, Button applyButton,
        TextView refineByLetterLabel, Spinner refineSpinner, Toolbar toolbar, TextView refineLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetFiltersButton = resetFiltersButton;
        this.filtersContainer = filtersContainer;
        this.applyButton = applyButton;
        this.refineByLetterLabel = refineByLetterLabel;
        this.refineSpinner = refineSpinner;
        this.toolbar = toolbar;
        this.refineLabel = refineLabel;
    }
    /**
     * The subclass in this package stores the bean and schedules a rebind that copies four of its
     * strings into the page.
     */
    public abstract void setBean(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean bean);

    @Nullable
    public com.cynevo.model.LanguageSelection.ResponseDataBean getBean() {
        // Null until a bean has been stored.
        return bean;
    }

    @NonNull
    public static BrandRefinementsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandRefinementsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new views are added to root.
        return (BrandRefinementsPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_refinements_page, root, attachToRoot, component);
    }
}

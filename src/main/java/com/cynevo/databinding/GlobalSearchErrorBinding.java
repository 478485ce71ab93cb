/*
 * Declares 22 view fields and the responseData variable for a layout built from text views, icons,
 * a card, a results list, two relative layouts, a linear layout and a spacer, plus its inflate
 * entry points. The constructor stores each view argument into its matching final field after
 * ViewDataBinding's constructor runs. GlobalSearchErrorBindingImpl supplies the views from its
 * mapped slots and implements setResponseData. inflate goes through
 * ViewDataBinding.inflateInternal and casts the resulting binding to this type.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public abstract class GlobalSearchErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final TextView errorSubtitle;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView exploreText;
    @NonNull
    public final LinearLayout suggestionsLayout;
    @NonNull
    public final ImageView suggestionsIcon;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final TextView noResultsText;
    @NonNull
    public final CardView resultsCard;
    @NonNull
    public final TextView checkSpellingText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView viewLocalDealsText;
    @NonNull
    public final TextView viewPopularDealsText;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final TextView shopCategoriesText;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView viewMoreText;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final Space spacer;
    /**
     * Last value passed to setResponseData; GlobalSearchErrorBindingImpl reads it to fill seven of
     * the text views and leaves every other view untouched.
     */
    protected LanguageSelection.ResponseDataBean mResponseData;

    /**
     * This constructor is used by the generated implementation directly.
     */
    protected GlobalSearchErrorBinding(Object dataBindingComponent, View root, int localFieldCount,
                @NonNull TextView errorTitle, @NonNull TextView errorSubtitle,
                @NonNull ConstraintLayout contentLayout, @NonNull TextView exploreText,
                @NonNull LinearLayout suggestionsLayout, @NonNull ImageView suggestionsIcon,
                @NonNull TextView helpText, @NonNull TextView retryText,
                @NonNull ImageView errorIcon, @NonNull TextView noResultsText,
                @NonNull CardView resultsCard, @NonNull TextView checkSpellingText,
                @NonNull RelativeLayout headerLayout, @NonNull ImageView headerIcon,
                @NonNull TextView viewLocalDealsText, @NonNull TextView viewPopularDealsText,
                @NonNull RecyclerView resultsList, @NonNull TextView shopCategoriesText,
                @NonNull RelativeLayout footerLayout, @NonNull TextView viewMoreText,
                @NonNull ImageView footerIcon, @NonNull Space spacer) {
        // Parameter order differs from field declaration order and is matched by the casts in
        // GlobalSearchErrorBindingImpl; reordering parameters here needs the same reordering
        // there.
        super(dataBindingComponent, root, localFieldCount);
        this.errorTitle = errorTitle;
        this.errorSubtitle = errorSubtitle;
        this.contentLayout = contentLayout;
        this.exploreText = exploreText;
        this.suggestionsLayout = suggestionsLayout;
        this.suggestionsIcon = suggestionsIcon;
        this.helpText = helpText;
        this.retryText = retryText;
        this.errorIcon = errorIcon;
        this.noResultsText = noResultsText;
        this.resultsCard = resultsCard;
        this.checkSpellingText = checkSpellingText;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.viewLocalDealsText = viewLocalDealsText;
        this.viewPopularDealsText = viewPopularDealsText;
        this.resultsList = resultsList;
        this.shopCategoriesText = shopCategoriesText;
        this.footerLayout = footerLayout;
        this.viewMoreText = viewMoreText;
        this.footerIcon = footerIcon;
        this.spacer = spacer;
    }

    public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData);

    /**
     * Returns null until setResponseData has been called.
     */
    @Nullable
    public LanguageSelection.ResponseDataBean getResponseData() {
        return mResponseData;
    }

    @NonNull
    public static GlobalSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GlobalSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the cast assumes the binding
        // created for this layout resource is of this type.
        return (GlobalSearchErrorBinding) ViewDataBinding.inflateInternal(inflater, 2131558504, root, attachToRoot, component);
    }
}

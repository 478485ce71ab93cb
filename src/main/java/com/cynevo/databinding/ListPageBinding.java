/*
 * Declares the views of a list layout together with its one variable, a
 * LanguageSelection.ResponseDataBean, and inflates that layout through
 * ViewDataBinding.inflateInternal with a fixed layout id. The subclass fills every field from its
 * bindings array. It also implements setResponseData, which stores the bean in mResponseData for
 * its binding pass to read.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public abstract class ListPageBinding extends ViewDataBinding {
    /**
     * It has no initialiser, so it is null until setResponseData stores a bean; until then the
     * subclass's pass writes null into refineText.
     */
    protected LanguageSelection.ResponseDataBean mResponseData;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout refineLayout;
    @NonNull
    public final View downshadow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView pageScrollView;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final TextView refineText;
    /**
     * includeTravel and autoWidget are data-binding includes; the subclass observes them as local
     * fields 0 and 1 and runs their passes from its own.
     */
    @NonNull
    public final WidgettravelBinding includeTravel;
    @NonNull
    public final WidgetautoBinding autoWidget;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView leaderboardList;

    @NonNull
    public final android.widget.LinearLayout toolbarLayout;
    public final WidgetleaderboardBinding leaderboardWidget;

    /**
     * Parameters are positional: the subclass passes casts of its bindings slots in exactly this
     * order, so adding or moving a view means changing both classes.
     */
    protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emptyText
            , FrameLayout loadingContainer
            , RecyclerView itemList
            , TextView subtitleText
            , TextView titleText
            , RelativeLayout refineLayout
            , View downshadow
            , ConstraintLayout rootLayout
            , NestedScrollView pageScrollView
            , RecyclerView categoryList
            , TextView refineText
            , WidgettravelBinding includeTravel
            , WidgetautoBinding autoWidget
            , WidgetleaderboardBinding leaderboardWidget, androidx.recyclerview.widget.RecyclerView leaderboardList, android.widget.LinearLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.loadingContainer = loadingContainer;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.refineLayout = refineLayout;
        this.downshadow = downshadow;
        this.rootLayout = rootLayout;
        this.pageScrollView = pageScrollView;
        this.categoryList = categoryList;
        this.refineText = refineText;
        this.includeTravel = includeTravel;
        this.autoWidget = autoWidget;
        this.leaderboardWidget = leaderboardWidget;
        this.leaderboardList = leaderboardList;
        this.toolbarLayout = toolbarLayout;
    }

    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListPageBinding) ViewDataBinding.inflateInternal(inflater, 2131558514, root, attachToRoot, component);
    }

    /**
     * Abstract so the subclass can tie storing the bean to its dirty bit and to its rebind
     * request.
     */
    public abstract void setResponseData(LanguageSelection.ResponseDataBean ResponseData);
}

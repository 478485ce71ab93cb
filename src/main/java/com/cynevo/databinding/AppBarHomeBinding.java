/*
 * Abstract data binding for a layout built around a CoordinatorLayout. It contains an app bar with
 * a toolbar and tabs, an autocomplete search field, image buttons, two FrameLayouts, a ViewPager2,
 * a WebView and an included layout exposed as its own ContentMainBinding. It only stores the typed
 * views the concrete subclass passes in. It also declares setResponseData, whose shown
 * implementation stores the bean in mResponseData.
 */
package com.cynevo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cynevo.model.LanguageSelection;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatAutoCompleteTextView autoSearch;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout calendarLayout;
    /**
     * This is the included layout's binding, not a View. The concrete subclass executes its
     * bindings as part of its own pass.
     */
    @NonNull
    public final ContentMainBinding contentMain;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView filter;
    @NonNull
    public final FrameLayout leftLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final FrameLayout rightLayout;
    @NonNull
    public final ImageView rightSlide;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;
    @NonNull
    public final ImageView viewMap;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final WebView webView;
    /**
     * Set through setResponseData, and null until then.
     */
    protected LanguageSelection.ResponseDataBean mResponseData;

    /**
     * The parameter order differs from the field declaration order, and several parameters share a
     * type: four ImageViews and two FrameLayouts. The subclass must pass views in exactly this
     * order, because a swap would compile but bind the wrong view.
     */
    protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatAutoCompleteTextView autoSearch, ImageView backIcon, ContentMainBinding contentMain,
        CoordinatorLayout coordinator, LinearLayout calendarLayout, ImageView filter,
        FrameLayout leftLayout, FrameLayout rightLayout, TabLayout tabLayout, ViewPager2 viewPager,
        ImageView rightSlide, NestedScrollView nestedScrollView, ImageView viewMap, Toolbar toolbar,
        AppBarLayout toolbarLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSearch = autoSearch;
        this.backIcon = backIcon;
        this.contentMain = contentMain;
        this.coordinator = coordinator;
        this.calendarLayout = calendarLayout;
        this.filter = filter;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.rightSlide = rightSlide;
        this.nestedScrollView = nestedScrollView;
        this.viewMap = viewMap;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

    public abstract void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData);
}

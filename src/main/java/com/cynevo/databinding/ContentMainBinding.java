package com.cynevo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base for the main content screen. It keeps 31 view references and the bean, and subclasses
 * decide which views receive text from the bean.
 */
public abstract class ContentMainBinding extends ViewDataBinding {

    // variables
    protected com.cynevo.model.LanguageSelection.ResponseDataBean bean;

    // views

    public final TextView titleText;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView emptyText;
    public final LinearProgressIndicator progressIndicator;
    public final LinearLayout sectionContainer;
    public final TextView sectionTitle;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView categoriesRecycler;
    public final RecyclerView brandsRecycler;
    public final TextView categoriesTitle;
    public final ShimmerFrameLayout categoriesShimmer;
    public final TextView categoriesMore;
    public final RecyclerView offersRecycler;
    public final ShimmerFrameLayout offersShimmer;
    public final RecyclerView couponsRecycler;
    public final TextView couponsTitle;
    public final ShimmerFrameLayout couponsShimmer;
    public final TextView couponsMore;
    public final RecyclerView bannersRecycler;
    public final TextView bannerTitle;
    public final TextView bannerSubtitle;
    public final RelativeLayout bannerContainer;
    public final ShimmerFrameLayout bannerShimmer;
    public final TextView bannerMore;
    public final ImageView logoImage;
    public final ViewPager pager;

    /**
     * Subclasses must pass views in exactly this parameter order. Many neighbouring parameters
     * share a type (TextView, RecyclerView, ShimmerFrameLayout), so a swapped pair still compiles
     * but wires each field to the wrong view.
     */
    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LinearLayout firstSection, LinearLayout secondSection,
        RecyclerView recyclerView, ConstraintLayout contentLayout, TextView headerText,
        TextView subtitleText, TextView footerText, TextView emptyText,
        LinearProgressIndicator progressIndicator, LinearLayout sectionContainer,
        TextView sectionTitle, ShimmerFrameLayout shimmerLayout, RecyclerView categoriesRecycler,
        RecyclerView brandsRecycler, TextView categoriesTitle,
        ShimmerFrameLayout categoriesShimmer, TextView categoriesMore,
        RecyclerView offersRecycler, ShimmerFrameLayout offersShimmer,
        RecyclerView couponsRecycler, TextView couponsTitle, ShimmerFrameLayout couponsShimmer,
        TextView couponsMore, RecyclerView bannersRecycler, TextView bannerTitle,
        TextView bannerSubtitle, RelativeLayout bannerContainer, ShimmerFrameLayout bannerShimmer,
        TextView bannerMore, ImageView logoImage, ViewPager pager) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.emptyText = emptyText;
        this.progressIndicator = progressIndicator;
        this.sectionContainer = sectionContainer;
        this.sectionTitle = sectionTitle;
        this.shimmerLayout = shimmerLayout;
        this.categoriesRecycler = categoriesRecycler;
        this.brandsRecycler = brandsRecycler;
        this.categoriesTitle = categoriesTitle;
        this.categoriesShimmer = categoriesShimmer;
        this.categoriesMore = categoriesMore;
        this.offersRecycler = offersRecycler;
        this.offersShimmer = offersShimmer;
        this.couponsRecycler = couponsRecycler;
        this.couponsTitle = couponsTitle;
        this.couponsShimmer = couponsShimmer;
        this.couponsMore = couponsMore;
        this.bannersRecycler = bannersRecycler;
        this.bannerTitle = bannerTitle;
        this.bannerSubtitle = bannerSubtitle;
        this.bannerContainer = bannerContainer;
        this.bannerShimmer = bannerShimmer;
        this.bannerMore = bannerMore;
        this.logoImage = logoImage;
        this.pager = pager;
    }
    /**
     * Implementations store the bean, may receive null, and must schedule a rebind for the new
     * values to appear.
     */
    public abstract void setBean(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean bean);
}

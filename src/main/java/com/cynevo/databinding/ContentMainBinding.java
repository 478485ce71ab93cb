/*
 * Declares the views and the bean variable of the main content layout as an abstract data binding,
 * leaving setBean to a subclass that applies the bean. The constructor takes 56 views after the
 * three base arguments and stores each in a public final field. Callers reach every view directly,
 * while the views themselves stay fixed for the life of the binding. Many parameters share a type,
 * mostly TextView, RecyclerView and ShimmerFrameLayout, so their order is the only thing linking a
 * view to its field.
 */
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
 * The bean field is protected and this class defines no getter for it, so only subclasses read it.
 */
public abstract class ContentMainBinding extends ViewDataBinding {

    // variables
    protected com.cynevo.model.LanguageSelection.ResponseDataBean bean;

    // views

    public final TextView titleText;
    /**
     * firstSection and secondSection are both LinearLayout, so they too rely on argument order to
     * reach the right field.
     */
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    /**
     * Each RecyclerView here shows nothing until an adapter and a layout manager are set on it.
     */
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView emptyText;
    /**
     * A Material LinearProgressIndicator, which can run in determinate or indeterminate mode.
     */
    public final LinearProgressIndicator progressIndicator;
    public final LinearLayout sectionContainer;
    public final TextView sectionTitle;
    /**
     * A ShimmerFrameLayout from the Facebook shimmer library draws an animated shimmer over its
     * children between startShimmer and stopShimmer.
     */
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
    /**
     * A ViewPager from androidx.viewpager, which takes a PagerAdapter, not a RecyclerView adapter.
     */
    public final ViewPager pager;
    /**
     * From here on the types are written fully qualified; they are the same classes as the
     * imported ones above.
     */
    public final android.widget.TextView spotLightSectionTitle;
    public final android.widget.TextView spotLightSubTitle;
    public final android.widget.TextView recommended;
    public final android.widget.TextView lineOne;
    public final android.widget.TextView lineTwo;
    public final android.widget.TextView lineThree;
    public final android.widget.RelativeLayout compViewmore;
    public final android.widget.LinearLayout nearByParentLayout;
    public final androidx.recyclerview.widget.RecyclerView nearByOffersRecyclerView;
    public final android.widget.TextView nearBySectionTitle;
    public final android.widget.TextView viewmoreNearByDeals;
    /**
     * Five ShimmerFrameLayout fields follow in a row; each is a separate view that is started and
     * stopped on its own.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout recommendedShimmer;
    public final com.facebook.shimmer.ShimmerFrameLayout viewPagerTopShimmer;
    public final com.facebook.shimmer.ShimmerFrameLayout spotLightShimmer;
    public final com.facebook.shimmer.ShimmerFrameLayout nearByShimmer;
    public final com.facebook.shimmer.ShimmerFrameLayout seasonalOffersShimmer;
    public final android.widget.TextView viewmoreSeasonalDeals;
    public final androidx.recyclerview.widget.RecyclerView customCategoryRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView seasonalOffersRecyclerView;
    public final android.widget.TextView seasonalOffersTitle;
    public final androidx.recyclerview.widget.RecyclerView carouselTitleRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView topCategoryRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView recommendedDealsRecyclerView;
    public final android.widget.LinearLayout seasonalOffersLayout;

    /**
     * The order of these 56 view parameters must match the order in which the subclass passes
     * views. For example, titleText and headerText are both TextView parameters: passing them in
     * each other's place still compiles, and setting titleText would then change the header view.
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
        TextView bannerMore, ImageView logoImage, ViewPager pager, android.widget.TextView spotLightSectionTitle, android.widget.TextView spotLightSubTitle, android.widget.TextView recommended, android.widget.TextView lineOne, android.widget.TextView lineTwo, android.widget.TextView lineThree, android.widget.RelativeLayout compViewmore, android.widget.LinearLayout nearByParentLayout, androidx.recyclerview.widget.RecyclerView nearByOffersRecyclerView, android.widget.TextView nearBySectionTitle, android.widget.TextView viewmoreNearByDeals, com.facebook.shimmer.ShimmerFrameLayout recommendedShimmer, com.facebook.shimmer.ShimmerFrameLayout viewPagerTopShimmer, com.facebook.shimmer.ShimmerFrameLayout spotLightShimmer, com.facebook.shimmer.ShimmerFrameLayout nearByShimmer, com.facebook.shimmer.ShimmerFrameLayout seasonalOffersShimmer, android.widget.TextView viewmoreSeasonalDeals, androidx.recyclerview.widget.RecyclerView customCategoryRecyclerView, androidx.recyclerview.widget.RecyclerView seasonalOffersRecyclerView, android.widget.TextView seasonalOffersTitle, androidx.recyclerview.widget.RecyclerView carouselTitleRecyclerView, androidx.recyclerview.widget.RecyclerView topCategoryRecyclerView, androidx.recyclerview.widget.RecyclerView recommendedDealsRecyclerView, android.widget.LinearLayout seasonalOffersLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores references only; a null argument leaves its field null for the lifetime of the
        // binding, since the fields are final.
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
        // pager is fixed here, so changing its content goes through the ViewPager's own adapter
        // rather than a new field value.
        this.pager = pager;
        this.spotLightSectionTitle = spotLightSectionTitle;
        this.spotLightSubTitle = spotLightSubTitle;
        this.recommended = recommended;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.lineThree = lineThree;
        this.compViewmore = compViewmore;
        this.nearByParentLayout = nearByParentLayout;
        this.nearByOffersRecyclerView = nearByOffersRecyclerView;
        this.nearBySectionTitle = nearBySectionTitle;
        this.viewmoreNearByDeals = viewmoreNearByDeals;
        this.recommendedShimmer = recommendedShimmer;
        this.viewPagerTopShimmer = viewPagerTopShimmer;
        this.spotLightShimmer = spotLightShimmer;
        this.nearByShimmer = nearByShimmer;
        this.seasonalOffersShimmer = seasonalOffersShimmer;
        this.viewmoreSeasonalDeals = viewmoreSeasonalDeals;
        this.customCategoryRecyclerView = customCategoryRecyclerView;
        this.seasonalOffersRecyclerView = seasonalOffersRecyclerView;
        this.seasonalOffersTitle = seasonalOffersTitle;
        this.carouselTitleRecyclerView = carouselTitleRecyclerView;
        this.topCategoryRecyclerView = topCategoryRecyclerView;
        this.recommendedDealsRecyclerView = recommendedDealsRecyclerView;
        this.seasonalOffersLayout = seasonalOffersLayout;
    }
    /**
     * Declared without a body, so each concrete subclass decides how the bean reaches the views.
     */
    public abstract void setBean(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean bean);
}

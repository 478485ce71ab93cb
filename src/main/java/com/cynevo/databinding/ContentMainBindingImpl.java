/*
 * Binds the main content layout to a LanguageSelection.ResponseDataBean. It fills four text views
 * with labels from the bean, and two of them fall back to string resources when the bean has no
 * value. The public constructor runs mapBindings to gather the layout's views into a 71-slot
 * array. The private constructor hands those slots to the base class, wraps the included shimmer
 * layouts and requests a first full bind. setBean and invalidateAll set bits in mDirtyFlags under
 * the instance lock and request a rebind; executeBindings later takes and clears those bits and
 * writes the bean's text into the views. Changes made inside the bean are not observed, so new
 * labels appear only after setBean or invalidateAll runs again.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cynevo.model.LanguageSelection;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The view fields passed through super, including sectionTitle, categoriesTitle, bannerTitle and
 * bannerMore, come from ContentMainBinding. So does the bean field that setBean writes.
 */
public class ContentMainBindingImpl extends ContentMainBinding  {

    /**
     * Null means mapBindings gets no include descriptions for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. It is filled once in the static block and
     * read by mapBindings on every construction.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the 71-slot bindings array. Slots 19 to 70 hold
        // views that only need a reference, after the bound views and includes in 0 to 18.
        sViewsWithIds.put(2131362029, 19);
        sViewsWithIds.put(2131361970, 20);
        sViewsWithIds.put(2131362852, 21);
        sViewsWithIds.put(2131362863, 22);
        sViewsWithIds.put(2131362322, 23);
        sViewsWithIds.put(2131362811, 24);
        sViewsWithIds.put(2131361972, 25);
        sViewsWithIds.put(2131362665, 26);
        sViewsWithIds.put(2131361809, 27);
        sViewsWithIds.put(2131361808, 28);
        sViewsWithIds.put(2131362849, 29);
        sViewsWithIds.put(2131362664, 30);
        sViewsWithIds.put(2131362663, 31);
        sViewsWithIds.put(2131362599, 32);
        sViewsWithIds.put(2131362597, 33);
        sViewsWithIds.put(2131362710, 34);
        sViewsWithIds.put(2131362709, 35);
        sViewsWithIds.put(2131362711, 36);
        sViewsWithIds.put(2131362708, 37);
        sViewsWithIds.put(2131362316, 38);
        sViewsWithIds.put(2131362850, 39);
        sViewsWithIds.put(2131362860, 40);
        sViewsWithIds.put(2131362319, 41);
        sViewsWithIds.put(2131362318, 42);
        sViewsWithIds.put(2131362315, 43);
        sViewsWithIds.put(2131362449, 44);
        sViewsWithIds.put(2131362451, 45);
        sViewsWithIds.put(2131362489, 46);
        // recommended, near_by_section_title and viewmore_near_by_deals carry labels: their binding
        // tags (3, 7, 8) place them, as the generated code does for a bound view with an id.
        sViewsWithIds.put(com.cynevo.R.id.spot_light_section_title, 47);
        sViewsWithIds.put(com.cynevo.R.id.spot_light_sub_title, 48);
        sViewsWithIds.put(com.cynevo.R.id.line_one, 50);
        sViewsWithIds.put(com.cynevo.R.id.line_two, 51);
        sViewsWithIds.put(com.cynevo.R.id.line_three, 52);
        sViewsWithIds.put(com.cynevo.R.id.comp_viewmore, 53);
        sViewsWithIds.put(com.cynevo.R.id.near_by_parent_layout, 54);
        sViewsWithIds.put(com.cynevo.R.id.near_by_offers_recycler_view, 55);
        sViewsWithIds.put(com.cynevo.R.id.recommended_shimmer, 58);
        sViewsWithIds.put(com.cynevo.R.id.view_pager_top_shimmer, 59);
        sViewsWithIds.put(com.cynevo.R.id.spot_light_shimmer, 60);
        sViewsWithIds.put(com.cynevo.R.id.near_by_shimmer, 61);
        sViewsWithIds.put(com.cynevo.R.id.seasonal_offers_shimmer, 62);
        sViewsWithIds.put(com.cynevo.R.id.viewmore_seasonal_deals, 63);
        sViewsWithIds.put(com.cynevo.R.id.custom_category_recycler_view, 64);
        sViewsWithIds.put(com.cynevo.R.id.seasonal_offers_recycler_view, 65);
        sViewsWithIds.put(com.cynevo.R.id.seasonal_offers_title, 66);
        sViewsWithIds.put(com.cynevo.R.id.carousel_title_recycler_view, 67);
        sViewsWithIds.put(com.cynevo.R.id.top_category_recycler_view, 68);
        sViewsWithIds.put(com.cynevo.R.id.recommended_deals_recycler_view, 69);
        sViewsWithIds.put(com.cynevo.R.id.seasonal_offers_layout, 70);
    }
    // bit 0: bean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0. Its tag is cleared in the constructor, and setRootTag
     * then stores this binding on it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The bound containers in slots 1, 2, 4, 5 and 9 are kept here. Within this class they are
     * only touched to reset their tags.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ViewpagertopShimmerLayoutBinding firstShimmer;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final RecommendedShimmerLayoutBinding secondShimmerFirst;
    @Nullable
    private final RecommendedShimmerLayoutBinding secondShimmerSecond;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final RecommendedShimmerLayoutBinding thirdShimmerFirst;
    @Nullable
    private final RecommendedShimmerLayoutBinding thirdShimmerSecond;
    @NonNull
    private final LinearLayout mboundView5;
    @Nullable
    private final SpotlightShimmerLayoutBinding fourthShimmerFirst;
    @Nullable
    private final SpotlightShimmerLayoutBinding fourthShimmerSecond;
    @NonNull
    private final LinearLayout mboundView9;
    @Nullable
    private final RecommendedShimmerLayoutBinding fifthShimmerFirst;
    @Nullable
    private final RecommendedShimmerLayoutBinding fifthShimmerSecond;

    /**
     * Entry point: mapBindings walks the view tree under root once. It stores each matched view in
     * its slot and leaves slots with no matching view as null.
     */
    public ContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 must cover every slot index used here and in sViewsWithIds, or mapBindings cannot
        // place those views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor takes, so a view of another type at a slot
     * throws ClassCastException here. The 0 passed to super is the number of observed fields,
     * which is why onFieldChange has nothing to handle.
     */
    private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[28]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[25]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[43]
            , (TextView) bindings[38]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (LinearProgressIndicator) bindings[23]
            , (LinearLayout) bindings[44]
            , (TextView) bindings[7]
            , (ShimmerFrameLayout) bindings[45]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[33]
            , (TextView) bindings[3]
            , (ShimmerFrameLayout) bindings[32]
            , (TextView) bindings[26]
            , (RecyclerView) bindings[31]
            , (ShimmerFrameLayout) bindings[30]
            , (RecyclerView) bindings[37]
            , (TextView) bindings[35]
            , (ShimmerFrameLayout) bindings[34]
            , (TextView) bindings[36]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[29]
            , (RelativeLayout) bindings[39]
            , (ShimmerFrameLayout) bindings[21]
            , (TextView) bindings[6]
            , (ImageView) bindings[40]
            , (ViewPager) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[58]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[59]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[60]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[61]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds bound views through their tags. Once a view is placed, its tag is
        // reset to null, and the same is done for each mboundView and the four text views below.
        this.rootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // If slot 10 holds a view, ViewpagertopShimmerLayoutBinding.bind wraps it; otherwise
        // firstShimmer stays null. Slots 11 to 18 follow the same pattern with their own binding
        // classes.
        Object temp_payload = bindings[10];
        this.firstShimmer = temp_payload != null ? com.cynevo.databinding.ViewpagertopShimmerLayoutBinding.bind((android.view.View)bindings[10]) : null;
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        temp_payload = bindings[11];
        this.secondShimmerFirst = temp_payload != null ? com.cynevo.databinding.RecommendedShimmerLayoutBinding.bind((android.view.View)bindings[11]) : null;
        temp_payload = bindings[12];
        this.secondShimmerSecond = temp_payload != null ? com.cynevo.databinding.RecommendedShimmerLayoutBinding.bind((android.view.View)bindings[12]) : null;
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        temp_payload = bindings[13];
        this.thirdShimmerFirst = temp_payload != null ? com.cynevo.databinding.RecommendedShimmerLayoutBinding.bind((android.view.View)bindings[13]) : null;
        temp_payload = bindings[14];
        this.thirdShimmerSecond = temp_payload != null ? com.cynevo.databinding.RecommendedShimmerLayoutBinding.bind((android.view.View)bindings[14]) : null;
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        temp_payload = bindings[15];
        this.fourthShimmerFirst = temp_payload != null ? com.cynevo.databinding.SpotlightShimmerLayoutBinding.bind((android.view.View)bindings[15]) : null;
        temp_payload = bindings[16];
        this.fourthShimmerSecond = temp_payload != null ? com.cynevo.databinding.SpotlightShimmerLayoutBinding.bind((android.view.View)bindings[16]) : null;
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        temp_payload = bindings[17];
        this.fifthShimmerFirst = temp_payload != null ? com.cynevo.databinding.RecommendedShimmerLayoutBinding.bind((android.view.View)bindings[17]) : null;
        temp_payload = bindings[18];
        this.fifthShimmerSecond = temp_payload != null ? com.cynevo.databinding.RecommendedShimmerLayoutBinding.bind((android.view.View)bindings[18]) : null;

        // These four inherited views are the only ones executeBindings writes text into.
        this.sectionTitle.setTag(null);
        this.categoriesTitle.setTag(null);
        this.bannerTitle.setTag(null);
        this.bannerMore.setTag(null);
        // Stores this binding on the root view so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass writes all four texts even
        // if setBean is never called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 instead of OR-ing into them. A pending bean bit is
     * dropped, but 0x2 alone already makes executeBindings reread the whole bean.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running the
        // bindings at this point.
        requestRebind();
    }

    /**
     * Returns true from construction, or from any setBean or invalidateAll call, until the next
     * executeBindings pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the bean, sets bit 0 under the lock, notifies property listeners of id 2, then
     * schedules the bind. A null bean is accepted; the next pass then shows the two fallback
     * strings and clears categoriesTitle and bannerMore.
     */
    @Override
    public void setBean(@Nullable LanguageSelection.ResponseDataBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns false for every call, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A setBean that arrives during
     * this pass therefore sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRecommendedForYou = null;
        java.lang.String beanNearYou = null;
        java.lang.String sectionTitleText = null;
        java.lang.String beanViewMore = null;
        LanguageSelection.ResponseDataBean bean = this.bean;
        boolean nearYouIsNull = false;
        java.lang.String bannerTitleText = null;
        boolean viewMoreIsNull = false;

        // Mask 0x3 matches either a bean change (bit 0) or a full invalidation (bit 1). With
        // neither bit set, no getter is called and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, all three strings stay null, so both null checks below come
                // out true.
                if (bean != null) {
                    // read bean.recommendedForYou
                    beanRecommendedForYou = bean.getRecommendedForYou();
                    // read bean.viewMore
                    beanViewMore = bean.getViewMore();
                    // read bean.nearYou
                    beanNearYou = bean.getNearYou();
                }

                viewMoreIsNull = beanViewMore == null;
                nearYouIsNull = beanNearYou == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewMoreIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nearYouIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: right after construction the flags are 0x2, and with no bean set both nearYou
        // and viewMore are null. sectionTitle and bannerTitle then get the two resource strings,
        // while categoriesTitle and bannerMore get null text. With a bean whose nearYou is
        // non-null, sectionTitle shows that value instead.
        if ((dirtyFlags & 0x3L) != 0) {
            // missing labels fall back to the bundled string resources
            sectionTitleText = nearYouIsNull ? sectionTitle.getResources().getString(2131952120) : beanNearYou;
            // bannerTitle falls back when viewMore is null, but bannerMore always gets the raw
            // viewMore. So bannerMore is empty whenever bannerTitle shows the fallback.
            bannerTitleText = viewMoreIsNull ? bannerTitle.getResources().getString(2131952381) : beanViewMore;
        }
        // TextViewBindingAdapter.setText skips a view whose text would not change. Rebinding the
        // same bean therefore does not reset the views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.sectionTitle, sectionTitleText);
            TextViewBindingAdapter.setText(this.categoriesTitle, beanRecommendedForYou);
            TextViewBindingAdapter.setText(this.bannerTitle, bannerTitleText);
            TextViewBindingAdapter.setText(this.bannerMore, beanViewMore);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

/*
 * Implements GlobalSearchErrorBinding by copying seven text values from responseData into seven
 * text views; the remaining views are only mapped into fields. The constructor maps 23 slots,
 * hands them to the superclass in its parameter order, clears the mapping tags on the written
 * views and invalidates. setResponseData and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and writes every text when
 * either bit was set. hasPendingBindings reports any remaining bit.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public class GlobalSearchErrorBindingImpl extends GlobalSearchErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 to 22 come from this ID table; slots 0 to 7 are the root NestedScrollView and
        // the seven text views written in executeBindings, whose tags the constructor clears.
        sViewsWithIds.put(2131362079, 8);
        sViewsWithIds.put(2131362467, 9);
        sViewsWithIds.put(2131362234, 10);
        sViewsWithIds.put(2131362235, 11);
        sViewsWithIds.put(2131362481, 12);
        sViewsWithIds.put(2131362570, 13);
        sViewsWithIds.put(2131361990, 14);
        sViewsWithIds.put(2131362351, 15);
        sViewsWithIds.put(2131361991, 16);
        sViewsWithIds.put(2131362811, 17);
        sViewsWithIds.put(2131362318, 18);
        sViewsWithIds.put(2131362817, 19);
        sViewsWithIds.put(2131362860, 20);
        sViewsWithIds.put(2131362314, 21);
        sViewsWithIds.put(2131362871, 22);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public GlobalSearchErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indices 0 through 22; the count must stay one past the largest slot index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GlobalSearchErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot numbers jump around: errorTitle
        // comes from slot 14, contentLayout from slot 8 and noResultsText from slot 1. A cast that
        // does not match the view at that slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (ImageView) bindings[15]
            , (TextView) bindings[1]
            , (CardView) bindings[9]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[7]
            , (ImageView) bindings[20]
            , (Space) bindings[22]
            );
        // Tags are cleared on exactly the eight views in slots 0 to 7: the root and the seven text
        // views that receive text.
        this.exploreText.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultsText.setTag(null);
        this.checkSpellingText.setTag(null);
        this.viewLocalDealsText.setTag(null);
        this.viewPopularDealsText.setTag(null);
        this.shopCategoriesText.setTag(null);
        this.viewMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setResponseData during
            // this pass sets a new bit and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageSelection.ResponseDataBean responseData = mResponseData;
        String checkSpellingJavaLangStringResponseDataCheckSpelling = null;
        String shopCategoriesJavaLangStringResponseDataShopCategories = null;
        String viewLocalDealsJavaLangStringResponseDataViewLocalDeals = null;
        String viewPopularDealsJavaLangStringResponseDataViewPopularDeals = null;
        String viewMoreJavaLangStringResponseDataViewMore = null;
        String responseDataExplore = null;
        String responseDataNoResults = null;

        // Mask 0x3 joins the responseData bit and the invalidateAll bit. Example: construction
        // leaves 0x2, so the first pass runs with responseData null and all seven locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (responseData != null) {
                    // read responseData.check_spelling
                    checkSpellingJavaLangStringResponseDataCheckSpelling = responseData.getCheckSpelling();
                    // read responseData.shop_categories
                    shopCategoriesJavaLangStringResponseDataShopCategories = responseData.getShopCategories();
                    // read responseData.view_local_deals
                    viewLocalDealsJavaLangStringResponseDataViewLocalDeals = responseData.getViewLocalDeals();
                    // read responseData.view_popular_deals
                    viewPopularDealsJavaLangStringResponseDataViewPopularDeals = responseData.getViewPopularDeals();
                    // read responseData.view_more
                    viewMoreJavaLangStringResponseDataViewMore = responseData.getViewMore();
                    // read responseData.explore
                    responseDataExplore = responseData.getExplore();
                    // read responseData.no_results
                    responseDataNoResults = responseData.getNoResults();
                }
        }
        // Each setText receives the value read above, or null when responseData was null, so all
        // seven texts are rewritten in the same pass and none of the other 15 views is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.exploreText, responseDataExplore);
            TextViewBindingAdapter.setText(this.noResultsText, responseDataNoResults);
            TextViewBindingAdapter.setText(this.checkSpellingText, checkSpellingJavaLangStringResponseDataCheckSpelling);
            TextViewBindingAdapter.setText(this.viewLocalDealsText, viewLocalDealsJavaLangStringResponseDataViewLocalDeals);
            TextViewBindingAdapter.setText(this.viewPopularDealsText, viewPopularDealsJavaLangStringResponseDataViewPopularDeals);
            TextViewBindingAdapter.setText(this.shopCategoriesText, shopCategoriesJavaLangStringResponseDataShopCategories);
            TextViewBindingAdapter.setText(this.viewMoreText, viewMoreJavaLangStringResponseDataViewMore);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which replaces a pending 0x1 without changing what the next pass does,
            // since both are under the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
        this.mResponseData = ResponseData;
        synchronized(this) {
            // OR keeps an invalidation bit that has not yet been processed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new value immediately, before the views catch up in the scheduled
        // pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): responseData
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

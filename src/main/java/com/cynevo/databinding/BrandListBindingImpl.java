/*
 * Copies two strings from a ResponseDataBean into the brand list views, batching updates through a
 * dirty-flag bitmask. The constructor finds each view once with mapBindings and the id-to-slot
 * table built in the static block. setResponseData and invalidateAll only set a bit and request a
 * rebind. executeBindings later takes and clears the bits under the object lock and writes the
 * texts.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynevo.R;

/**
 * Binds the brand list layout to a ResponseDataBean. Only secondaryText and listFooter take
 * values from it, and both are refreshed together.
 */
public class BrandListBindingImpl extends BrandListBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 16 of the array that mapBindings fills; slots 0 to 2 have no
        // entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.logo_image, 4);
        sViewsWithIds.put(R.id.shimmer_layout, 5);
        sViewsWithIds.put(R.id.sectionTitle, 6);
        sViewsWithIds.put(R.id.pager, 7);
        sViewsWithIds.put(R.id.viewRecyclerView, 8);
        sViewsWithIds.put(R.id.sectionFooter, 9);
        sViewsWithIds.put(R.id.empty_text, 10);
        sViewsWithIds.put(R.id.categories_recycler, 11);
        sViewsWithIds.put(R.id.progress_indicator, 12);
        sViewsWithIds.put(R.id.categories_shimmer, 13);
        sViewsWithIds.put(R.id.footer_layout, 14);
        sViewsWithIds.put(com.cynevo.R.id.brand_footer_layout, 15);
        sViewsWithIds.put(com.cynevo.R.id.brand_footer_text, 16);
    }

    public BrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 must exceed the highest slot used, which is 16; a smaller size
        // would leave the last views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The slot read for each argument decides which superclass field gets which view, not the
     * order of the table. Several arguments share a type such as TextView, so a swapped index
     * would still compile. The 0 means no observable fields are tracked.
     */
    private BrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tags on the views that mapBindings located by tag, now that they are
        // held in fields.
        this.secondaryText.setTag(null);
        this.clRightPanel.setTag(null);
        this.listFooter.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Schedules a first pass; if no bean has been set by then, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, which can drop a pending 0x1. No update is
                // lost, because executeBindings tests both bits with the same mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones initial value, and stays true from a setter call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setResponseData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean ResponseData) {
        // Stored before the bit is set, so the pass that the bit triggers reads this bean.
        this.responseData = ResponseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 2 and requests a rebind; the views change when
        // executeBindings runs, not during this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running after this
            // point sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Read once so that both texts in this pass come from the same bean.
            com.cynevo.model.LanguageSelection.ResponseDataBean responseData = this.responseData;
            java.lang.String responseDataRefine = null;
            java.lang.String responseDataBrands = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setResponseData(null) sets the flags to 0x1, the mask 0x3 matches, this
                // check fails, and both views are given null text.
                if (responseData != null) {
                    // read responseData.refine
                    responseDataRefine = responseData.getRefine();
                    // read responseData.brands
                    responseDataBrands = responseData.getBrands();
                }
        }
        // Both views are rewritten whenever either bit is set, since no bit is tied to a single
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, responseDataBrands);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listFooter, responseDataRefine);
        }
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

/*
 * Binds one inflated deal layout to a language response bean and a nullable Boolean, and writes
 * three texts into it. The typed setters store a value, set a dirty bit and request a rebind.
 * Later, executeBindings takes and clears the bits under the instance lock, reads only what those
 * bits require, and writes the views. The header shows the bean's expand or collapse text, chosen
 * by the Boolean. The action button shows the refine text, and the footer's hint shows the
 * search-near text; string resources are used when either of these two is null.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public class LocalDealBindingImpl extends LocalDealBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array that mapBindings fills. Slots 4 to 8 are reached this
     * way, and the constructor casts them, for instance slot 4 to a NestedScrollView and slot 8 to
     * an ImageButton.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362634, 4);
        sViewsWithIds.put(2131362351, 5);
        sViewsWithIds.put(2131362367, 6);
        sViewsWithIds.put(2131362586, 7);
        sViewsWithIds.put(2131362216, 8);
    }

    /**
     * Bit 0x1 marks responseData changed, 0x2 enabled, and 0x4 a full invalidation; bits 0x8 to
     * 0x100 are set only in the local copy inside executeBindings. Starting at -1 sets every bit,
     * so hasPendingBindings is true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LocalDealBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root, slots 1 to 3 are the bound texts, and slots 4 to 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LocalDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: headerText is slot 1, actionButton slot 2,
        // footerText slot 3, and the root ConstraintLayout slot 0.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageButton) bindings[8], (RelativeLayout) bindings[5], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[6], (RecyclerView) bindings[7], (Button) bindings[2], (NestedScrollView) bindings[4], (TextView) bindings[1]);
        // Only the three views that executeBindings writes have their tags cleared after mapping.
        this.headerText.setTag(null);
        this.actionButton.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views get their texts even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 rather than ORing it in. Both the 0x5 and 0x7 masks in
            // executeBindings include 0x4, so a full pass recomputes every text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData) {
        this.responseData = responseData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a setter running during the pass sets
        // fresh bits for a later pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageSelection.ResponseDataBean responseData = this.responseData;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        Boolean enabled = this.enabled;
        java.lang.String refine = null;
        java.lang.String responseDataExpandMap = null;
        java.lang.String responseDataSearchNear = null;
        java.lang.String responseDataRefine = null;
        java.lang.String responseDataCollapseMap = null;
        boolean responseDataRefineNull = false;
        boolean responseDataSearchNearNull = false;

        // Runs when the bean changed or everything is invalid. A null bean leaves both strings
        // null, and the null tests below then report that.
        if ((dirtyFlags & 0x5L) != 0) {



                if (responseData != null) {
                    // read responseData.refine
                    responseDataRefine = responseData.getRefine();
                    // read responseData.searchNear
                    responseDataSearchNear = responseData.getSearchNear();
                }


                // read responseData.refine == null
                responseDataRefineNull = (responseDataRefine) == (null);
                // read responseData.searchNear == null
                responseDataSearchNearNull = (responseDataSearchNear) == (null);
            // Records in the local copy which branch of the refine choice applies: 0x10 for null,
            // 0x8 otherwise. The same pattern follows for searchNear with 0x40 and 0x20.
            if((dirtyFlags & 0x5L) != 0) {
                if(responseDataRefineNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(responseDataSearchNearNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }


        // Any of the three low bits leads here. safeUnbox turns a null Boolean into false, so a
        // null enabled picks the collapse branch, recorded as 0x80; true is recorded as 0x100.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewDataBinding.safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Only the string for the chosen branch is read: expandMap when 0x100 is set, collapseMap
        // when 0x80 is set, and neither for a null bean.
        if ((dirtyFlags & 0x180L) != 0) {

                if ((dirtyFlags & 0x100L) != 0 && responseData != null) {
                    // read responseData.expandMap
                    responseDataExpandMap = responseData.getExpandMap();
                }
        }
        // When the bean's refine text is null, the button gets a string resource looked up through
        // the button's own resources.
        if ((dirtyFlags & 0x5L) != 0) {

            // read responseDataRefineNull ? string resource : responseData.refine
            refine = ((responseDataRefineNull) ? (actionButton.getResources().getString(2131952239)) : (responseDataRefine));
        }
        java.lang.String responseDataCollapseMapResponseDataCollapseMap = null;

        if ((dirtyFlags & 0x180L) != 0) {

                if ((dirtyFlags & 0x80L) != 0 && responseData != null) {
                    // read responseData.collapseMap
                    responseDataCollapseMap = responseData.getCollapseMap();
                }
        responseDataCollapseMapResponseDataCollapseMap = responseDataCollapseMap;
        }
        java.lang.String localDealParentIdResponseDataExpandMapResponseDataExpandMapResponseDataCollapseMapJavaLangBooleanAndroidxDatabindingViewDataBindingSafeUnboxEnabled = null;
        // Example: only setEnabled(null) ran, so the flags are 0x2. The 0x5 blocks are skipped,
        // unboxing gives false and adds 0x80, and collapseMap is read. The header receives
        // collapseMap, while the button and the hint stay untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewDataBinding.safeUnbox(enabled) ? responseData.expandMap : responseData.collapseMap
                localDealParentIdResponseDataExpandMapResponseDataExpandMapResponseDataCollapseMapJavaLangBooleanAndroidxDatabindingViewDataBindingSafeUnboxEnabled = ((androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (responseDataExpandMap) : (responseDataCollapseMapResponseDataCollapseMap));
        }
        // Reuses the searchNear variable to hold either the bean's text or, when that is null, a
        // string resource looked up through the footer view.
        if ((dirtyFlags & 0x5L) != 0) {

            // read responseDataSearchNearNull ? string resource : responseData.searchNear
            responseDataSearchNear = ((responseDataSearchNearNull) ? (footerText.getResources().getString(2131952271)) : (responseDataSearchNear));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, localDealParentIdResponseDataExpandMapResponseDataExpandMapResponseDataCollapseMapJavaLangBooleanAndroidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        // The footer view receives the search-near string as its hint, not as its text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, refine);
            this.footerText.setHint(responseDataSearchNear);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

/*
 * Implements the deal map binding with no bound expressions. The constructor maps 24 slots, hands
 * the base 23 views found by id plus the root, and schedules a pass. setResponseData only stores
 * the bean, and executeBindings only clears the dirty flags, so this class writes no view content.
 * hasPendingBindings reports true until the first pass runs.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevo.model.LanguageSelection;

public class LocalDealMapviewBindingImpl extends LocalDealMapviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root slot, 1 to 23, is found by view id, since the constructor reaches no view
     * here by tag except the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362366, 1);
        sViewsWithIds.put(2131362737, 2);
        sViewsWithIds.put(2131362340, 3);
        sViewsWithIds.put(2131362738, 4);
        sViewsWithIds.put(2131361980, 5);
        sViewsWithIds.put(2131361979, 6);
        sViewsWithIds.put(2131361978, 7);
        sViewsWithIds.put(2131362053, 8);
        sViewsWithIds.put(2131362054, 9);
        sViewsWithIds.put(2131362058, 10);
        sViewsWithIds.put(2131362056, 11);
        sViewsWithIds.put(2131362062, 12);
        sViewsWithIds.put(2131362063, 13);
        sViewsWithIds.put(2131362051, 14);
        sViewsWithIds.put(2131362050, 15);
        sViewsWithIds.put(2131362049, 16);
        sViewsWithIds.put(2131362351, 17);
        sViewsWithIds.put(2131362367, 18);
        sViewsWithIds.put(2131362643, 19);
        sViewsWithIds.put(2131362642, 20);
        sViewsWithIds.put(2131362644, 21);
        sViewsWithIds.put(2131362433, 22);
        sViewsWithIds.put(2131362432, 23);
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x2, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LocalDealMapviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LocalDealMapviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed as contentLayout. The other arguments follow
        // the base constructor's order, not slot order; for instance, dealImage is slot 7 and
        // dealTitle slot 6.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[16], (View) bindings[15], (TextView) bindings[14], (LinearLayout) bindings[8], (View) bindings[9], (TextView) bindings[11], (ImageView) bindings[10], (TextView) bindings[12], (TextView) bindings[13], (ImageView) bindings[3], (RelativeLayout) bindings[17], (ConstraintLayout) bindings[0], (AppCompatAutoCompleteTextView) bindings[1], (FrameLayout) bindings[18], (ImageButton) bindings[23], (LinearLayout) bindings[22], (CheckBox) bindings[20], (LinearLayout) bindings[19], (TextView) bindings[21], (LinearLayout) bindings[2], (TextView) bindings[4]);
        // Only the root's tag is cleared, as no other view was reached by tag.
        this.contentLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value works here, because executeBindings tests no bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData) {
        // Stores the bean without touching the flags or requesting a rebind, so hasPendingBindings
        // is not changed by this call.
        this.responseData = responseData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterward hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

/*
 * Writes four texts from the language response bean into the refinements page: the reset and apply
 * button labels and two refine labels. setResponseData marks bit 0x1 and requests a rebind, and
 * invalidateAll marks 0x2. executeBindings takes and clears the flags under the lock and, if
 * either bit was set, reads the four strings and sets them. A null bean makes all four texts null.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynevo.model.LanguageSelection;

public class LocaldealRefinementsPageBindingImpl extends LocaldealRefinementsPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are the toolbar, spinner and clear container, found by id. Slots 1 to 4 are the bound
        // texts, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362806, 5);
        sViewsWithIds.put(2131362676, 6);
        sViewsWithIds.put(com.cynevo.R.id.clear_container, 7);
    }

    /**
     * Starts with every bit set, so a pass is pending from construction. Setters OR bits in, and
     * executeBindings resets the value to 0.
     */
    private long mDirtyFlags = -1L;

    public LocaldealRefinementsPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LocaldealRefinementsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // resetButton is slot 4, applyButton slot 3, refineByCategoryLabel slot 2, refineLabel
        // slot 1 and the root slot 0. The spinner, toolbar and clear container come from slots 6,
        // 5 and 7.
        super(bindingComponent, root, 0, (Button) bindings[4], (ConstraintLayout) bindings[0], (Button) bindings[3], (TextView) bindings[2], (Spinner) bindings[6], (Toolbar) bindings[5], (TextView) bindings[1], (android.widget.LinearLayout) bindings[7]);
        // Tags are cleared only on the views reached by tag rather than by id, including the root.
        this.resetButton.setTag(null);
        this.contentLayout.setTag(null);
        this.applyButton.setTag(null);
        this.refineByCategoryLabel.setTag(null);
        this.refineLabel.setTag(null);
        setRootTag(root);
        // Queues the first pass so the labels are written even without a bean; in that case they
        // get null text.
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
            // 0x2 falls inside the 0x3 mask, so a full invalidation rewrites all four labels.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData) {
        // Stores the bean, sets 0x1, notifies property observers and requests a rebind. Passing
        // null is allowed and clears all four labels on the next pass.
        this.responseData = responseData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, as no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside one lock means a bit set after this point waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageSelection.ResponseDataBean responseData = this.responseData;
        java.lang.String responseDataApply = null;
        java.lang.String responseDataResetFilters = null;
        java.lang.String responseDataRefine = null;
        java.lang.String responseDataRefineByCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four locals stay null, and the labels below are set to null
                // text.
                if (responseData != null) {
                    // read responseData.apply
                    responseDataApply = responseData.getApply();
                    // read responseData.resetFilters
                    responseDataResetFilters = responseData.getResetFilters();
                    // read responseData.refine
                    responseDataRefine = responseData.getRefine();
                    // read responseData.refineByCategory
                    responseDataRefineByCategory = responseData.getRefineByCategory();
                }
        }
        // The same 0x3 test gates the writes. Whether bit 0x1 or 0x2 is set, all four labels are
        // rewritten together, even if only one string changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.resetButton, responseDataResetFilters);
            TextViewBindingAdapter.setText(this.applyButton, responseDataApply);
            TextViewBindingAdapter.setText(this.refineByCategoryLabel, responseDataRefineByCategory);
            TextViewBindingAdapter.setText(this.refineLabel, responseDataRefine);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

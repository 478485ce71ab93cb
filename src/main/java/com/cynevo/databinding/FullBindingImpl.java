/*
 * Implements FullBinding by copying the categories text from the current responseData into
 * categoriesText whenever the variable changes or the whole binding is invalidated.
 * setResponseData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock, then updates the view only if one of
 * the two bits was set.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public class FullBindingImpl extends FullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by view ID; slots 0 and 1 are not in this table and are the two
        // views whose tags the constructor clears, the root layout and categoriesText.
        sViewsWithIds.put(2131362806, 2);
        sViewsWithIds.put(2131362525, 3);
        sViewsWithIds.put(2131362585, 4);
    }

    public FullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the markers left on the two mapped views that this class writes to or owns as
        // root.
        this.rootLayout.setTag(null);
        this.categoriesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setResponseData racing with
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reviewCategories = null;
        LanguageSelection.ResponseDataBean responseData = mResponseData;

        // Mask 0x3 covers the responseData bit (0x1) and the invalidateAll bit (0x2). Example:
        // after construction mDirtyFlags is 0x2; setResponseData makes it 0x3; this pass sees 0x3
        // & 0x3 = 0x3 and reads the categories text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (responseData != null) {
                    // read responseData.categories
                    reviewCategories = responseData.getCategories();
                }
        }
        // A null responseData leaves reviewCategories null, so the text view is still set, with
        // null, rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoriesText, reviewCategories);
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
            // Assigns 0x2, dropping any pending 0x1; both fall under the same 0x3 mask in
            // executeBindings, so the next pass does the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
        this.mResponseData = ResponseData;
        synchronized(this) {
            // ORs so that a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners before scheduling the rebind; the view text itself
        // changes only in the later executeBindings pass.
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

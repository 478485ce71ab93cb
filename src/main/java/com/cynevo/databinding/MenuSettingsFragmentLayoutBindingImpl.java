/*
 * Writes the settings string of the response data into the title text. setResponseData stores the
 * object, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes a copy of both bits and clears them under the instance lock. If either bit was set, it
 * writes getSettings() to titleText, or null when no response data is stored.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenuSettingsFragmentLayoutBindingImpl  extends MenuSettingsFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Resource ids fill slots 2 (toolbar) and 3 (list). Slot 0 (the root) and slot 1 (the
        // title) are found without this table.
        sViewsWithIds.put(2131362806, 2);
        sViewsWithIds.put(2131362394, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuSettingsFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuSettingsFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // titleText is the only view whose content this binding writes.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bit 0x1 with 0x2. executeBindings tests both bits together,
                // so the title is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setResponseData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean ResponseData) {
        // The object is stored before the flag is set and the rebind requested, so the scheduled
        // pass reads the new value.
        this.mResponseData = ResponseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property changes are told that property id 2 changed, before
        // the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynevo.model.LanguageSelection.ResponseDataBean responseData = mResponseData;
        java.lang.String responseDataSettings = null;

        // Example: after setResponseData(bean) the flags are 0x1, so the pass sets titleText to
        // bean.getSettings(). After setResponseData(null) the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (responseData != null) {
                    // read responseData.settings
                    responseDataSettings = responseData.getSettings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, responseDataSettings);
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

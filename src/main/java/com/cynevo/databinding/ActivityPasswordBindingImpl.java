/*
 * Concrete binding for the password layout. mapBindings fills a twelve-slot array, with the root
 * in slot 0 and slots 1 to 11 keyed in sViewsWithIds, and the private constructor casts eleven of
 * them into the base fields. No view is bound to data: setResponseData only stores the bean, and
 * each binding pass just clears the dirty flags that invalidateAll set.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361902, 1);
        sViewsWithIds.put(2131362359, 2);
        sViewsWithIds.put(2131361936, 3);
        sViewsWithIds.put(2131362299, 4);
        sViewsWithIds.put(2131362272, 5);
        sViewsWithIds.put(2131362537, 6);
        sViewsWithIds.put(2131361953, 7);
        sViewsWithIds.put(2131361949, 8);
        sViewsWithIds.put(2131361939, 9);
        sViewsWithIds.put(2131361941, 10);
        sViewsWithIds.put(2131362259, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve is the eleven keyed views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order, for example slot 9 to titleText, slot 6 to
        // passwordInput and slot 2 to lockIcon; changing the key table above means revisiting
        // these indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; assigning rather than OR-ing drops any earlier
                // bits, which changes nothing here because no pass reads them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setResponseData(com.cynevo.model.LanguageSelection.ResponseDataBean ResponseData) {
        this.mResponseData = ResponseData;
    }

    @Override
    protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views, so clearing the flags under the lock is all it takes for
        // hasPendingBindings to report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

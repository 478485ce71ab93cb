/*
 * Concrete binding for a layout that has no binding expressions. The public constructor has
 * mapBindings walk the inflated view tree into a 16-slot array. The private constructor passes the
 * typed views to the superclass and then marks everything dirty. executeBindings only clears the
 * dirty flags, and setResponseData only stores the bean.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // mapBindings finds by its tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361902, 1);
        sViewsWithIds.put(2131362359, 2);
        sViewsWithIds.put(2131361936, 3);
        sViewsWithIds.put(2131362268, 4);
        sViewsWithIds.put(2131362260, 5);
        sViewsWithIds.put(2131362605, 6);
        sViewsWithIds.put(2131361949, 7);
        sViewsWithIds.put(2131361946, 8);
        sViewsWithIds.put(2131361941, 9);
        sViewsWithIds.put(2131362259, 10);
        sViewsWithIds.put(2131362271, 11);
        sViewsWithIds.put(2131362300, 12);
        sViewsWithIds.put(2131362017, 13);
        sViewsWithIds.put(2131361950, 14);
        sViewsWithIds.put(2131361945, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: one slot for each of the 15 entries in sViewsWithIds plus the
        // root at index 0. It has to grow whenever a view is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields, since nothing here is
        // observable. Views are passed by position, so each index must line up with the matching
        // superclass parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then tags the root with this binding, which is
        // what DataBindingUtil.getBinding looks up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the flags with the invalidate bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value with 0x2. Any nonzero value
                // makes hasPendingBindings report true.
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
    public void setResponseData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean ResponseData) {
        this.mResponseData = ResponseData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update. Clearing the flags under the same lock that
            // invalidateAll uses makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

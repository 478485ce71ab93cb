/*
 * Fills the WidgettravelBinding fields from an eight-slot array built by mapBindings and keeps a
 * one-bit pending flag. The private constructor passes the slots in the base parameter order, with
 * slot 0 as rootLayout. It then clears the root's tag, sets the root tag and calls
 * invalidateAll(). executeBindings() changes no view and only resets the flag that
 * hasPendingBindings() reads.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WidgettravelBindingImpl extends WidgettravelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 7, plus the root at 0, giving 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362621, 1);
        sViewsWithIds.put(2131362829, 2);
        sViewsWithIds.put(2131362359, 3);
        sViewsWithIds.put(2131362485, 4);
        sViewsWithIds.put(2131361913, 5);
        sViewsWithIds.put(2131362168, 6);
        sViewsWithIds.put(com.cynevo.R.id.banner_layout, 7);
    }

    public WidgettravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must stay one above the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgettravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: actionButton is the first view parameter, so it gets slot 5, which holds
        // the id 2131361913. rootLayout, seventh, gets slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // rootLayout holds slot 0, the root view, so this clears the root's tag before
        // setRootTag(root) attaches the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single flag bit. hasPendingBindings() reports it until executeBindings() clears it.
                mDirtyFlags = 0x1L;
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
        // No observable field exists, so every change report is declined with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll() and hasPendingBindings()
            // use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

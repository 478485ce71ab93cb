/*
 * Collects five views of the welcome slide layout into the base-class fields and keeps a one-bit
 * pending flag. mapBindings fills a six-slot array from sViewsWithIds. The private constructor
 * hands slots 1 to 5 to the base class, keeps slot 0 as the root, and invalidateAll() marks a pass
 * pending. executeBindings() only clears the flag and writes no view.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WelcomeSlideBindingImpl extends WelcomeSlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 5 and slot 0 is the ConstraintLayout root, hence 6 slots below.
        sViewsWithIds.put(2131362496, 1);
        sViewsWithIds.put(2131362494, 2);
        sViewsWithIds.put(2131362495, 3);
        sViewsWithIds.put(2131362493, 4);
        sViewsWithIds.put(com.cynevo.R.id.slide_footer_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelcomeSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WelcomeSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order bodyText, titleText, slideImage, txtHeader,
        // footerText. So the id put at slot 4 becomes bodyText and the id at slot 1 becomes
        // txtHeader.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single flag bit. hasPendingBindings() stays true until executeBindings() resets it.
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
            // Locked like invalidateAll(), so a concurrent hasPendingBindings() sees either 1 or
            // 0.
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

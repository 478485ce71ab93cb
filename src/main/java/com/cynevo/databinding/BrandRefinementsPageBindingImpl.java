/*
 * Binds the brand refinements page to a ResponseDataBean, writing its resetFilters, apply,
 * refineByLetter and refine strings into two buttons and two labels. The views are found once in
 * the constructor. setBean and invalidateAll set dirty bits and request a rebind. executeBindings
 * then clears the bits under the lock and copies all four strings in one pass.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynevo.R;

public class BrandRefinementsPageBindingImpl extends BrandRefinementsPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and spinner are looked up by id, at slots 5 and 6; slots 0 to 4 are the
        // five views whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refineSpinner, 6);
    }

    public BrandRefinementsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6; the spinner at slot 6 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BrandRefinementsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // These five views were mapped by their layout tags, which are cleared once the views are
        // held in fields.
        this.resetFiltersButton.setTag(null);
        this.filtersContainer.setTag(null);
        this.applyButton.setTag(null);
        this.refineByLetterLabel.setTag(null);
        this.refineLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the four texts reflect the bean, or are null if none is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the 0x3 mask in executeBindings, so overwriting a pending 0x1
                // here still refreshes every text.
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
    public void setBean(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals property id 2 to listeners; the texts change later, in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since the superclass was given no observable fields to track.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters use means a bean set mid-pass marks a
            // new bit rather than being missed.
            mDirtyFlags = 0;
        }
            com.cynevo.model.LanguageSelection.ResponseDataBean bean = this.bean;
            java.lang.String beanResetFilters = null;
            java.lang.String beanApply = null;
            java.lang.String beanRefineByLetter = null;
            java.lang.String beanRefine = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a null bean all four locals stay null, so both buttons and both
                // labels are cleared.
                if (bean != null) {
                    // read bean.resetFilters
                    beanResetFilters = bean.getResetFilters();
                    // read bean.apply
                    beanApply = bean.getApply();
                    // read bean.refineByLetter
                    beanRefineByLetter = bean.getRefineByLetter();
                    // read bean.refine
                    beanRefine = bean.getRefine();
                }
        }
        // All four texts are written together; there is no per-string dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetFiltersButton, beanResetFilters);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, beanApply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refineByLetterLabel, beanRefineByLetter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refineLabel, beanRefine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

/*
 * Maps nineteen ids of the auto widget layout, plus its root, into the WidgetautoBinding fields
 * and keeps a pending-binding flag. The public constructor gets a 20-slot array from mapBindings.
 * The private one casts the slots in the base constructor's parameter order, clears the root tag
 * and schedules a pass through invalidateAll(). executeBindings() writes no view; it only resets
 * mDirtyFlags, which hasPendingBindings() reads.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WidgetautoBindingImpl extends WidgetautoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 19 and slot 0 is the root ConstraintLayout, so 20 slots. Maps are
        // per layout, so the same id can sit in a different slot in another binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362875, 1);
        sViewsWithIds.put(2131362206, 2);
        sViewsWithIds.put(2131362204, 3);
        sViewsWithIds.put(2131361974, 4);
        sViewsWithIds.put(2131362458, 5);
        sViewsWithIds.put(2131362839, 6);
        sViewsWithIds.put(2131361926, 7);
        sViewsWithIds.put(2131362892, 8);
        sViewsWithIds.put(2131361898, 9);
        sViewsWithIds.put(2131362882, 10);
        sViewsWithIds.put(2131361967, 11);
        sViewsWithIds.put(2131362567, 12);
        sViewsWithIds.put(2131362168, 13);
        sViewsWithIds.put(com.cynevo.R.id.auto_widget_layout, 14);
        sViewsWithIds.put(com.cynevo.R.id.auto_widget_content, 15);
        sViewsWithIds.put(com.cynevo.R.id.car_type_spinner, 16);
        sViewsWithIds.put(com.cynevo.R.id.new_car_button, 17);
        sViewsWithIds.put(com.cynevo.R.id.used_car_button, 18);
        sViewsWithIds.put(com.cynevo.R.id.search_input, 19);
    }

    /**
     * The count 20 must stay one above the highest slot, 19, or the last entry has no room in the
     * array.
     */
    public WidgetautoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WidgetautoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base field root rather than a private mboundView0, and slot 1 becomes
        // rootLayout10099. For example, the id put at slot 9 becomes btnSubmit, because btnSubmit
        // is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[19]
            );
        // this.root is the base-class field filled from slot 0. The bare root on the next line is
        // the View parameter, which shadows that field inside this constructor.
        this.root.setTag(null);
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single flag bit, which executeBindings() clears.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so a scheduled pass already sees the
        // binding as pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked against writes from invalidateAll() and executeBindings().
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
            // After this, hasPendingBindings() returns false until the next invalidateAll().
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

/*
 * Turns an inflated registration view tree into typed view references and tracks whether a binding
 * pass is pending. The public constructor has mapBindings gather the views by id into an array.
 * The private one casts each slot into the matching base-class constructor parameter, keeps slot 0
 * as the root and marks the binding dirty. mDirtyFlags is written by invalidateAll() and
 * executeBindings() and read by hasPendingBindings(), each under the instance lock.
 * setResponseData() leaves it untouched.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the registration layout's 32 id-mapped views plus its ScrollView root. It declares no
 * observable fields, so setResponseData is the only way data comes in.
 */
public class UserRegistrationBindingImpl extends UserRegistrationBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so 32 entries need 33 slots below.
        sViewsWithIds = new SparseIntArray();
        // SparseIntArray.put replaces an existing key, so an id listed twice keeps only its last
        // slot.
        sViewsWithIds.put(2131361902, 1);
        sViewsWithIds.put(2131362359, 2);
        sViewsWithIds.put(2131361936, 3);
        sViewsWithIds.put(2131362283, 4);
        sViewsWithIds.put(2131362298, 5);
        sViewsWithIds.put(2131362154, 6);
        sViewsWithIds.put(2131362256, 7);
        sViewsWithIds.put(2131362669, 8);
        sViewsWithIds.put(2131361951, 9);
        sViewsWithIds.put(2131362573, 10);
        sViewsWithIds.put(2131362119, 11);
        sViewsWithIds.put(2131362537, 12);
        sViewsWithIds.put(2131361953, 13);
        sViewsWithIds.put(2131362282, 14);
        sViewsWithIds.put(2131362601, 15);
        sViewsWithIds.put(2131362603, 16);
        sViewsWithIds.put(2131362459, 17);
        sViewsWithIds.put(2131362460, 18);
        sViewsWithIds.put(2131362579, 19);
        sViewsWithIds.put(2131362210, 20);
        sViewsWithIds.put(2131362211, 21);
        sViewsWithIds.put(2131362212, 22);
        sViewsWithIds.put(2131362213, 23);
        sViewsWithIds.put(2131362214, 24);
        sViewsWithIds.put(2131361949, 25);
        sViewsWithIds.put(2131362259, 26);
        sViewsWithIds.put(2131361916, 27);
        sViewsWithIds.put(2131362864, 28);
        sViewsWithIds.put(2131362865, 29);
        sViewsWithIds.put(com.cynevo.R.id.first_name, 30);
        sViewsWithIds.put(com.cynevo.R.id.last_name, 31);
        sViewsWithIds.put(com.cynevo.R.id.postal_code, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root and returns an array where slot i holds the view whose id maps to i,
     * with slot 0 the root. It runs as an argument to this(...), before any instance field of this
     * object is set.
     */
    public UserRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 must stay one more than the highest slot in sViewsWithIds, or slot 32 has
        // no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private UserRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 1 goes
        // first and slot 27 second. Reordering either list swaps views, or throws
        // ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[27]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[28]
            , (android.webkit.WebView) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            );
        // Throws ClassCastException if the layout root is not a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super() returns, so mDirtyFlags is all ones at this
        // point; this call narrows it to 0x2 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true; requestRebind() below
                // runs outside the lock, after the write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll() until executeBindings() writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every change report with false.
        return false;
    }

    @Override
    public void setResponseData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean ResponseData) {
        // Only stores the reference, null included. No flag is set and requestRebind() is not
        // called, so no binding pass starts.
        this.responseData = ResponseData;
    }

    /**
     * Executes pending data bindings/
     */
    @Override
    protected void executeBindings() {
        // Locked like invalidateAll() and hasPendingBindings(), so a concurrent reader sees the
        // old value or 0, never a torn long.
        synchronized(this) {
            // Clears every flag without touching any view. Nothing here reads responseData.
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

/*
 * Builds the offer card binding from an inflated view tree. mapBindings walks the layout once and
 * fills an eight-slot array, with slot 0 as the root and slots 1 to 7 as the views in the id map,
 * and the private constructor hands those slots to the parent's fields. The layout binds no data,
 * so the dirty flags only track whether executeBindings() has run since the last invalidateAll().
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;

public class SeasonalOffersItemCardBindingImpl extends SeasonalOffersItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor reads, so changing one entry
        // without the other hands a view to the wrong field.
        sViewsWithIds.put(R.id.offer_image, 1);
        sViewsWithIds.put(R.id.offer_layout, 2);
        sViewsWithIds.put(R.id.offer_title, 3);
        sViewsWithIds.put(R.id.offer_subtitle, 4);
        sViewsWithIds.put(R.id.offer_description, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.offer_icon, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll() call replaces them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public SeasonalOffersItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SeasonalOffersItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position; for example, slot 5 (offer_description) becomes
        // titleText and slot 3 (offer_title) becomes subtitleText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (Button) bindings[6]
            );
        // Slot 0, the root, gets no public field in the parent, so it is kept privately here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // The layout has no binding expressions, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

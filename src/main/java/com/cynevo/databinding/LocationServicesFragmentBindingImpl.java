/*
 * Writes the bean's location services text into one TextView of the location services layout. The
 * constructor maps five slots, keeps the root in a private field and schedules a pass.
 * setResponseData sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock and writes the text when either bit was set.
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

import com.cynevo.HelveticaTV;
import com.cynevo.model.LanguageSelection;

public class LocationServicesFragmentBindingImpl extends LocationServicesFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar at slot 2, the title at slot 3 and the settings text at slot 4 are found by id. Slot 1 is the bound text,
        // and slot 0 is the root.
        sViewsWithIds.put(2131362806, 2);
        sViewsWithIds.put(2131362357, 3);
        sViewsWithIds.put(com.cynevo.R.id.settings_text, 4);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is kept here because the base declares no field for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public LocationServicesFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LocationServicesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments in order: title from slot 3, toolbar from slot 2, bound text from slot 1 and
        // settings text from slot 4.
        super(bindingComponent, root, 0, (HelveticaTV) bindings[3], (Toolbar) bindings[2], (TextView) bindings[1], (android.widget.TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are reset only on the root and the bound text, the two views not found by id.
        this.rootLayout.setTag(null);
        this.locationServicesText.setTag(null);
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
        synchronized (this) {
            // 0x2 matches the 0x3 mask in executeBindings, so the text is rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData) {
        // A null bean is accepted; the next pass then sets the text to null.
        this.responseData = responseData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared together under the lock, so a bit set by a concurrent setter is
            // not wiped before a pass sees it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageSelection.ResponseDataBean responseData = this.responseData;
        java.lang.String responseDataLocationServices = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean the string stays null.
                if (responseData != null) {
                    // read responseData.locationServices
                    responseDataLocationServices = responseData.getLocationServices();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.locationServicesText, responseDataLocationServices);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

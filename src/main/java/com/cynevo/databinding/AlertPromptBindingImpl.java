/*
 * Concrete binding that sets the OK button's text from the bean's ok string. When the bean or that
 * string is null, it falls back to a string resource. setResponseData sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under a lock, then writes the
 * text whenever either bit was set.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AlertPromptBindingImpl extends AlertPromptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are found by id. okButton is absent from this table, so mapBindings
        // locates it at slot 1 by the binding tag the library gives views that have expressions.
        sViewsWithIds.put(2131362129, 2);
        sViewsWithIds.put(2131362677, 3);
        sViewsWithIds.put(2131361955, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlertPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, okButton, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (com.cynevo.HelveticaTV) bindings[2]
            , (com.cynevo.HelveticaTV) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find the button, leaving the tag free
        // for app code.
        this.okButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // Uses OR so that a pending invalidate bit is kept instead of being overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding, then schedules executeBindings.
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
        synchronized(this) {
            // Copying and resetting in one locked step means a setter that runs mid-pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynevo.model.LanguageSelection.ResponseDataBean responseData = mResponseData;
        java.lang.String responseDataOk = null;
        boolean responseDataOkNull = false;

        // 0x3 covers both the variable bit and the invalidate bit. Either one means the text must
        // be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (responseData != null) {
                    // read responseData.ok
                    responseDataOk = responseData.getOk();
                }

                // read responseData.ok == null
                responseDataOkNull = (responseDataOk) == (null);
            // 0x4 and 0x8 record which side of the null test was taken. They exist only in this
            // local copy and are never written back.
            if((dirtyFlags & 0x3L) != 0) {
                if(responseDataOkNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // fall back to the default string resource when responseData.ok is null
                responseDataOk = ((responseDataOkNull) ? (okButton.getResources().getString(2131952154)) : (responseDataOk));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the update when the new text equals the button's current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, responseDataOk);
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

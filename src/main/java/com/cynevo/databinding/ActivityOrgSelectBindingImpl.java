/*
 * Binds the email, organization and continue-button text of the org-select layout to a
 * LanguageSelection.ResponseDataBean. setResponseData stores the bean, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then writes the three strings, each replaced by a string resource when null. The
 * flags are the only state the setter and the binding pass share, which is why every access to
 * them is synchronized.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityOrgSelectBindingImpl extends ActivityOrgSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 to 7 are keyed; slots 1 to 3 hold the three bound views, which mapBindings
        // finds by their layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361910, 4);
        sViewsWithIds.put(2131362119, 5);
        sViewsWithIds.put(2131362110, 6);
        sViewsWithIds.put(2131362517, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrgSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrgSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.cynevo.HelveticaTV) bindings[5]
            , (com.cynevo.HelveticaTV) bindings[1]
            , (com.cynevo.HelveticaTV) bindings[2]
            , (android.widget.Spinner) bindings[7]
            );
        // Clears the tags mapBindings used to find these three views.
        this.continueButton.setTag(null);
        this.emailText.setTag(null);
        this.organizationText.setTag(null);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setResponseData(com.cynevo.model.LanguageSelection.ResponseDataBean ResponseData) {
        this.mResponseData = ResponseData;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so both reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear of the new value before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running after this point
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynevo.model.LanguageSelection.ResponseDataBean responseData = mResponseData;
        java.lang.String responseDataOrganization = null;
        java.lang.String responseDataNext = null;
        java.lang.String responseDataEmail = null;
        java.lang.String organizationTextValue = null;
        java.lang.String emailTextValue = null;
        java.lang.String continueButtonTextValue = null;
        boolean organizationIsNull = false;
        boolean nextIsNull = false;
        boolean emailIsNull = false;

        // Mask 0x3 accepts either bit: after setResponseData on a new binding, before its first
        // pass, the flags are 0x2 | 0x1 = 0x3 and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all three strings null, so every view shows its fallback.
            if (responseData != null) {
                responseDataOrganization = responseData.getOrganization();
                responseDataNext = responseData.getNext();
                responseDataEmail = responseData.getEmail();
            }

            organizationIsNull = responseDataOrganization == null;
            nextIsNull = responseDataNext == null;
            emailIsNull = responseDataEmail == null;
            if((dirtyFlags & 0x3L) != 0) {
                // Each null test records its branch in the local copy only: 0x80 or 0x40 for
                // organization, 0x20 or 0x10 for next, 0x8 or 0x4 for email.
                dirtyFlags |= organizationIsNull ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nextIsNull ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= emailIsNull ? 0x8L : 0x4L;
            }

            // missing values fall back to string resources
            emailTextValue = emailIsNull ? emailText.getResources().getString(2131951787) : responseDataEmail;
            // Example: with next null and the other two set, the button shows the resource string
            // while email and organization show the bean's values.
            continueButtonTextValue = nextIsNull ? continueButton.getResources().getString(2131952131) : responseDataNext;
            organizationTextValue = organizationIsNull ? organizationText.getResources().getString(2131952159) : responseDataOrganization;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.continueButton, continueButtonTextValue);
            TextViewBindingAdapter.setText(this.emailText, emailTextValue);
            TextViewBindingAdapter.setText(this.organizationText, organizationTextValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

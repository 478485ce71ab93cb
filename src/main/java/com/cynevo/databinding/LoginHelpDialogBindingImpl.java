/*
 * Binds the help dialog's views to five strings from response data. The constructor maps the
 * inflated tree into a 13-slot array, hands the slots to the parent, and asks for a first bind.
 * Dirty bits in mDirtyFlags record that a rebind is due, and every read and write of them holds
 * the instance lock. executeBindings takes a copy of the bits and clears them. It then reads the
 * five strings and writes each one to its text view. When the response value is null, or the
 * response itself is null, it uses a string resource instead.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoginHelpDialogBindingImpl extends LoginHelpDialogBinding  {

    /**
     * Stays null because no included layout is bound from this layout. The only mapping table is
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slot numbers in the bindings array. This table fills slots 6
        // to 12, while slots 0 to 5 (the root and the five text views written below) are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362720, 6);
        sViewsWithIds.put(2131362192, 7);
        sViewsWithIds.put(2131362347, 8);
        sViewsWithIds.put(2131362094, 9);
        sViewsWithIds.put(2131362191, 10);
        sViewsWithIds.put(2131361986, 11);
        sViewsWithIds.put(2131361947, 12);
    }
    /**
     * Root ConstraintLayout, read from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginHelpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 13 slots, which is the highest slot index,
        // 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginHelpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects. The 0 is the local
        // field count: no observable fields are registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each view that has no entry in sViewsWithIds, now that mapping has
        // found it. The root's tag is cleared too.
        this.chatLabel.setTag(null);
        this.chatText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.helpMessage.setTag(null);
        this.phoneLabel.setTag(null);
        this.dismissText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Runs only after every field above is assigned, so the first executeBindings pass finds
        // all views present.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2. That bit falls inside the 0x3 mask that executeBindings
     * tests, so the next pass recomputes all five texts. requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setters and executeBindings use, so bits set on another
        // thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: the local field count is 0, so no observed field exists to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a bit set while views are being
        // updated survives into the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so all five getters run on the same object even if
        // the field is reassigned during the pass.
        com.cynevo.model.LanguageSelection.ResponseDataBean responseData = this.responseData;
        java.lang.String responseDataToKnowMore = null;
        boolean responseDataToKnowMoreNull = false;
        java.lang.String responseDataContactUs = null;
        java.lang.String responseDataFirstTry = null;
        boolean responseDataFirstTryNull = false;
        java.lang.String responseDataResettingPassword = null;
        java.lang.String responseDataCustomerCareEmail = null;
        boolean responseDataCustomerCareEmailNull = false;
        boolean responseDataContactUsNull = false;
        boolean responseDataResettingPasswordNull = false;
        java.lang.String contactUsValue = null;
        java.lang.String customerCareEmailValue = null;
        java.lang.String firstTryValue = null;
        java.lang.String resettingPasswordValue = null;
        java.lang.String toKnowMoreValue = null;

        // The 0x3 mask covers bit 0x1 and the invalidateAll bit 0x2. If neither is set, the pass
        // leaves every view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // If responseData is null, the five locals stay null. Every null test below is
                // then true and every view gets its resource string.
                if (responseData != null) {
                    // read responseData.toKnowMore
                    responseDataToKnowMore = responseData.getToKnowMore();
                    // read responseData.contactUs
                    responseDataContactUs = responseData.getContactUs();
                    // read responseData.firstTry
                    responseDataFirstTry = responseData.getFirstTry();
                    // read responseData.resettingPassword
                    responseDataResettingPassword = responseData.getResettingPassword();
                    // read responseData.customerCareEmail
                    responseDataCustomerCareEmail = responseData.getCustomerCareEmail();
                }


                // read (responseData.toKnowMore) == (null)
                responseDataToKnowMoreNull = (responseDataToKnowMore) == (null);
                // read (responseData.contactUs) == (null)
                responseDataContactUsNull = (responseDataContactUs) == (null);
                // read (responseData.firstTry) == (null)
                responseDataFirstTryNull = (responseDataFirstTry) == (null);
                // read (responseData.resettingPassword) == (null)
                responseDataResettingPasswordNull = (responseDataResettingPassword) == (null);
                // read (responseData.customerCareEmail) == (null)
                responseDataCustomerCareEmailNull = (responseDataCustomerCareEmail) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(responseDataToKnowMoreNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(responseDataContactUsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(responseDataFirstTryNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(responseDataResettingPasswordNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(responseDataCustomerCareEmailNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Each resource string is loaded through the Resources of the view it will appear in.
        // Example: with contactUs "Help" and customerCareEmail null, chatLabel gets "Help" and
        // chatText gets its resource string.
        if ((dirtyFlags & 0x3L) != 0) {
            // missing values fall back to the bundled string resources
            contactUsValue = ((responseDataContactUsNull) ? (this.chatLabel.getResources().getString(2131951757)) : (responseDataContactUs));
            firstTryValue = ((responseDataFirstTryNull) ? (this.helpMessage.getResources().getString(2131952317)) : (responseDataFirstTry));
            resettingPasswordValue = ((responseDataResettingPasswordNull) ? (this.phoneLabel.getResources().getString(2131952226)) : (responseDataResettingPassword));
            toKnowMoreValue = ((responseDataToKnowMoreNull) ? (this.dismissText.getResources().getString(2131952349)) : (responseDataToKnowMore));
            customerCareEmailValue = ((responseDataCustomerCareEmailNull) ? (this.chatText.getResources().getString(2131951707)) : (responseDataCustomerCareEmail));
        }

    // Views are written only in passes where a 0x3 bit was set. Otherwise they keep the text from
    // the last such pass.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatLabel, contactUsValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatText, customerCareEmailValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpMessage, firstTryValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, resettingPasswordValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dismissText, toKnowMoreValue);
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

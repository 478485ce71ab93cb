/*
 * Fills three views of a password-reset prompt with strings from a
 * LanguageSelection.ResponseDataBean, using a string resource for each one the bean leaves null.
 * setResponseData() stores the bean, raises bit 0x1 and requests a rebind; executeBindings() later
 * takes and clears the flags under synchronized(this) and writes the texts. invalidateAll() in the
 * constructor raises 0x2 so the first pass runs even with no bean, which makes all three views
 * show their fallbacks.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public class PassResetPromptBindingImpl extends PassResetPromptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // email_icon and check_icon go in slots 4 and 5 by id; slot 0 is the root and slots 1 to 3
        // are the tagged views whose text this binding sets.
        sViewsWithIds.put(R.id.email_icon, 4);
        sViewsWithIds.put(R.id.check_icon, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PassResetPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PassResetPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 feed imageView and extraText, the two views found by id, which
        // executeBindings() never writes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.cynevo.HelveticaTV) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.cynevo.HelveticaTV) bindings[2]
            , (com.cynevo.HelveticaTV) bindings[5]
            );
        // Clears the marker tags on the root and the three bound views; the two views found by id
        // carry none to clear.
        this.okButton.setTag(null);
        this.resetPasswordText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordResetLinkSentText.setTag(null);
        setRootTag(root);
        // Queues a full first pass so each view gets either bean text or its fallback.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reads under the same lock that setters and executeBindings() use to change the flags.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass, which with 0x1 from the setter forms the 0x3 mask tested
            // in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    //setters
    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
        // Stored before the flag is raised, so the pass that sees 0x1 reads this bean.
        this.mResponseData = ResponseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the variable with id 2 changed, then schedules
        // executeBindings().
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingVariables) {
        // Returns false because the 0 passed to super means no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // variable initialization
        java.lang.String stringPasswordResetLinkSent = null;
        java.lang.String stringResetPasswordString = null;
        java.lang.String stringOkString = null;
        boolean javaLangObjectNullPasswordResetLinkSent = false;
        boolean javaLangObjectNullResetPassword = false;
        boolean javaLangObjectNullOk = false;
        com.cynevo.model.LanguageSelection.ResponseDataBean responseData = mResponseData;




        // Each string is read from responseData only when it is non-null; with no bean all three
        // stay null, so every null check below comes out true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (responseData != null) {
                        // read responseData.passwordResetLinkSent, responseData.resetPassword, responseData.ok
                        stringPasswordResetLinkSent = responseData.getPasswordResetLinkSent();
                        stringResetPasswordString = responseData.getResetPassword();
                        stringOkString = responseData.getOk();
                }


                // read (responseData.passwordResetLinkSent) == (null)
                javaLangObjectNullPasswordResetLinkSent = (stringPasswordResetLinkSent) == (null);
                // read (responseData.resetPassword) == (null)
                javaLangObjectNullResetPassword = (stringResetPasswordString) == (null);
                // read (responseData.ok) == (null)
                javaLangObjectNullOk = (stringOkString) == (null);
            // The pairs 0x20/0x10, 0x80/0x40 and 0x8/0x4 record in the local copy which branch
            // each string takes.
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangObjectNullPasswordResetLinkSent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangObjectNullResetPassword) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangObjectNullOk) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // read (responseData.passwordResetLinkSent) == (null) ? string resource : (responseData.passwordResetLinkSent)
                stringPasswordResetLinkSent = javaLangObjectNullPasswordResetLinkSent ? this.passwordResetLinkSentText.getResources().getString(2131952171) : stringPasswordResetLinkSent;
                // read (responseData.resetPassword) == (null) ? string resource : (responseData.resetPassword)
                stringResetPasswordString = javaLangObjectNullResetPassword ? this.resetPasswordText.getResources().getString(2131952247) : stringResetPasswordString;
                // read (responseData.ok) == (null) ? string resource : (responseData.ok)
                stringOkString = javaLangObjectNullOk ? this.okButton.getResources().getString(2131952154) : stringOkString;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean whose ok is "OK" and whose resetPassword is null shows "OK" on
            // okButton and the resource fallback in resetPasswordText; each fallback is read
            // through the target view's own Resources.
            TextViewBindingAdapter.setText(this.okButton, stringOkString);
            TextViewBindingAdapter.setText(this.resetPasswordText, stringResetPasswordString);
            TextViewBindingAdapter.setText(this.passwordResetLinkSentText, stringPasswordResetLinkSent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

/*
 * Fills the subscription prompt's title, message and button text from a ResponseDataBean, falling
 * back to bundled strings for any value that is null. setResponseData() and invalidateAll() each
 * set a dirty bit and request a rebind. executeBindings() then snapshots and clears the flags
 * under the lock, reads the three strings from the bean and pushes them to the views. Only the
 * bean reference is tracked, so changes inside the bean do not trigger a refresh.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

public class SubscriptionPromptBindingImpl extends SubscriptionPromptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Only icon_image is found by id; slots 0 to 3 come from the views' binding tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.icon_image, 4);
    }
    private long mDirtyFlags = -1L;

    public SubscriptionPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubscriptionPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root layout, 1 title, 2 message, 3 button, 4 icon.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData) {
        // The field is written outside the lock; executeBindings() reads it after taking its
        // snapshot of the flags.
        this.responseData = responseData;
        synchronized(this) {
            // Bit 0x1 marks the data as changed. invalidateAll() uses 0x2 instead, and executeBindings() treats either bit
            // as a reason to refresh the texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property-change observers, under id 2, that the variable changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageSelection.ResponseDataBean responseData = this.responseData;
        // Mask 0x3 covers both the data bit and the bit set by invalidateAll().
        long responseDataDirty = dirtyFlags & 0x3L;
        boolean newsletterNeverShareEmailIsNull = false;
        String actionButtonText = null;
        String responseDataSubscriptionInformation;
        String responseDataClose;
        String responseDataNewsletterNeverShareEmail;
        boolean subscriptionInformationIsNull;
        boolean closeIsNull;

        if (responseDataDirty != 0) {
            // A null bean is handled like a bean whose three strings are all null, so every view
            // gets its resource fallback.
            if (responseData != null) {
                responseDataSubscriptionInformation = responseData.getSubscriptionInformation();
                responseDataClose = responseData.getClose();
                responseDataNewsletterNeverShareEmail = responseData.getNewsletterNeverShareEmail();
            } else {
                responseDataNewsletterNeverShareEmail = null;
                responseDataSubscriptionInformation = null;
                responseDataClose = null;
            }
            subscriptionInformationIsNull = responseDataSubscriptionInformation == null;
            closeIsNull = responseDataClose == null;
            newsletterNeverShareEmailIsNull = responseDataNewsletterNeverShareEmail == null;
            if (responseDataDirty != 0) {
                // The bit pairs 0x10/0x20, 0x40/0x80 and 0x4/0x8 record present or null for each
                // string, and they are set in the local copy only.
                dirtyFlags |= subscriptionInformationIsNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= closeIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= newsletterNeverShareEmailIsNull ? 0x8L : 0x4L;
            }
        } else {
            subscriptionInformationIsNull = false;
            closeIsNull = false;
            responseDataNewsletterNeverShareEmail = null;
            responseDataSubscriptionInformation = null;
            responseDataClose = null;
        }

        // The present/null bits lie outside 0x3, so this equals responseDataDirty; for example,
        // 0x1|0x10|0x40|0x4 gives 0x1.
        long textDirty = dirtyFlags & 0x3L;
        String titleTextValue;
        String messageTextValue;
        if (textDirty != 0) {
            // missing texts fall back to the bundled string resources
            messageTextValue = newsletterNeverShareEmailIsNull ? messageText.getResources().getString(R.string.description_campaign_subscribe) : responseDataNewsletterNeverShareEmail;
            titleTextValue = subscriptionInformationIsNull ? titleText.getResources().getString(R.string.message_subscribe) : responseDataSubscriptionInformation;
            // Example: a bean whose getClose() is null while the other two strings are set gives a
            // button showing R.string.action_cancel, while title and message show the bean's
            // strings. Before any bean is set, the constructor's invalidateAll() sets 0x2, this
            // pass runs with a null bean, and all three fallbacks appear.
            actionButtonText = closeIsNull ? actionButton.getResources().getString(R.string.action_cancel) : responseDataClose;
        } else {
            titleTextValue = null;
            messageTextValue = null;
        }
        if (textDirty != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // repeat passes do not reset the views.
            TextViewBindingAdapter.setText(actionButton, actionButtonText);
            TextViewBindingAdapter.setText(titleText, titleTextValue);
            TextViewBindingAdapter.setText(messageText, messageTextValue);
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
            // Assigns rather than ORs, so a pending 0x1 from setResponseData is replaced. Either
            // bit still passes the 0x3 mask in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returning false means no nested observable changes are handled; to refresh after
        // altering the bean, call setResponseData again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

/*
 * Fills five TextViews and a Button from a LanguageSelection.ResponseDataBean, and uses a string
 * resource for each text the bean leaves null. setResponseData stores the bean, raises bit 0x1 and
 * requests a rebind, while invalidateAll replaces the flags with 0x2. The later executeBindings
 * pass takes and clears mDirtyFlags under the object lock. If either bit was set, it reads all six
 * getters and writes every view. Setters and the pass can run on different threads, so each access
 * to mDirtyFlags after construction happens inside synchronized(this).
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

import com.cynevo.model.LanguageSelection;

public class HelpPromptBindingImpl extends HelpPromptBinding {
    /**
     * Null because this layout includes no other binding layout; mapBindings receives it
     * unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to slot 7, the ImageView handed to the superclass, which mapBindings finds
     * by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362359, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HelpPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array: slot 0 is the root, slots 1 to 6
        // come from binding tags and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HelpPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        // Binding tags are only needed while mapBindings locates the views, so they are removed
        // once each view is captured.
        this.helpButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.closeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.footerText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass; with no bean yet, every getter result stays
        // null and all six views receive their resource fallbacks.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass raises its
        // bit for the next pass instead of having it wiped at the end.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All results start null or false, so a pass with neither 0x1 nor 0x2 set reads nothing
        // and writes no view.
        String responseDataNeedHelp = null;
        LanguageSelection.ResponseDataBean responseData = mResponseData;
        String responseDataToKnowMore = null;
        String responseDataOk = null;
        String responseDataNeedAssistanceText = null;
        String responseDataCustomerCareEmail = null;
        String responseDataContactUs = null;
        Boolean responseDataToKnowMoreJavaLangObjectNull = false;
        Boolean responseDataNeedHelpJavaLangObjectNull = false;
        Boolean responseDataOkJavaLangObjectNull = false;
        Boolean responseDataNeedAssistanceTextJavaLangObjectNull = false;
        Boolean responseDataCustomerCareEmailJavaLangObjectNull = false;
        Boolean responseDataContactUsJavaLangObjectNull = false;
        String responseDataToKnowMoreJavaLangObjectNullCloseTextAndroidStringToKnowMore = null;
        String contentTextAndroidStringNeedHelpResponseDataNeedHelp = null;
        String responseDataOkJavaLangObjectNullHelpButtonAndroidStringOkResponseDataOk = null;
        String responseDataNeedAssistanceTextJavaLangObjectNullTitleTextAndroidStringNeedAssistanceResponseDataNeedAssistanceText = null;
        String responseDataCustomerCareEmailJavaLangObjectNullBodyTextAndroidStringNeedHelpEmailResponseDataCustomerCareEmail = null;
        String responseDataContactUsJavaLangObjectNullFooterTextAndroidStringContactUsResponseDataContactUs = null;
        // 0x3 joins 0x1 from setResponseData and 0x2 from invalidateAll; there is no bit per text,
        // so any change rereads all six getters and rewrites all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves every text null, which sends each view to its fallback below.
            if (responseData != null) {
                responseDataToKnowMore = responseData.getToKnowMore();
                responseDataContactUs = responseData.getContactUs();
                responseDataNeedAssistanceText = responseData.getNeedAssistanceText();
                responseDataOk = responseData.getOk();
                responseDataCustomerCareEmail = responseData.getCustomerCareEmail();
                responseDataNeedHelp = responseData.getNeedHelp();
            }
            // Only null counts as missing: an empty string from a getter is shown as is, not
            // replaced by the resource.
            responseDataToKnowMoreJavaLangObjectNull = (responseDataToKnowMore) == (null);
            responseDataContactUsJavaLangObjectNull = (responseDataContactUs) == (null);
            responseDataNeedAssistanceTextJavaLangObjectNull = (responseDataNeedAssistanceText) == (null);
            responseDataOkJavaLangObjectNull = (responseDataOk) == (null);
            responseDataCustomerCareEmailJavaLangObjectNull = (responseDataCustomerCareEmail) == (null);
            responseDataNeedHelpJavaLangObjectNull = (responseDataNeedHelp) == (null);
            // Each test records in the local dirtyFlags which branch a text takes, for example 0x8
            // when getToKnowMore() is null and 0x4 otherwise; these bits never reach mDirtyFlags,
            // so they do not carry into later passes.
            if ((dirtyFlags & 0x3L) != 0) {
                if (responseDataToKnowMoreJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (responseDataContactUsJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (responseDataNeedAssistanceTextJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (responseDataOkJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (responseDataCustomerCareEmailJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (responseDataNeedHelpJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Each fallback is read through the Resources of the view that will display it.
        if ((dirtyFlags & 0x3L) != 0) {
            // Missing response texts fall back to the bundled string resources
            responseDataToKnowMoreJavaLangObjectNullCloseTextAndroidStringToKnowMore = responseDataToKnowMoreJavaLangObjectNull
                    ? this.closeText.getResources().getString(2131952349) : responseDataToKnowMore;
            responseDataOkJavaLangObjectNullHelpButtonAndroidStringOkResponseDataOk = responseDataOkJavaLangObjectNull
                    ? this.helpButton.getResources().getString(2131952154) : responseDataOk;
            contentTextAndroidStringNeedHelpResponseDataNeedHelp = responseDataNeedHelpJavaLangObjectNull
                    ? this.contentText.getResources().getString(2131952123) : responseDataNeedHelp;
            responseDataNeedAssistanceTextJavaLangObjectNullTitleTextAndroidStringNeedAssistanceResponseDataNeedAssistanceText = responseDataNeedAssistanceTextJavaLangObjectNull
                    ? this.titleText.getResources().getString(2131951881) : responseDataNeedAssistanceText;
            responseDataCustomerCareEmailJavaLangObjectNullBodyTextAndroidStringNeedHelpEmailResponseDataCustomerCareEmail = responseDataCustomerCareEmailJavaLangObjectNull
                    ? this.bodyText.getResources().getString(2131951707) : responseDataCustomerCareEmail;
            responseDataContactUsJavaLangObjectNullFooterTextAndroidStringContactUsResponseDataContactUs = responseDataContactUsJavaLangObjectNull
                    ? this.footerText.getResources().getString(2131951757) : responseDataContactUs;
        }
        // Getters map to views as follows: getOk to helpButton, getNeedAssistanceText to
        // titleText, getCustomerCareEmail to bodyText, getToKnowMore to closeText, getNeedHelp to
        // contentText and getContactUs to footerText.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when the new text has the same
            // contents, so rewriting all six on each pass does not reset views whose text is
            // unchanged.
            TextViewBindingAdapter.setText(this.helpButton, responseDataOkJavaLangObjectNullHelpButtonAndroidStringOkResponseDataOk);
            TextViewBindingAdapter.setText(this.titleText, responseDataNeedAssistanceTextJavaLangObjectNullTitleTextAndroidStringNeedAssistanceResponseDataNeedAssistanceText);
            TextViewBindingAdapter.setText(this.bodyText, responseDataCustomerCareEmailJavaLangObjectNullBodyTextAndroidStringNeedHelpEmailResponseDataCustomerCareEmail);
            TextViewBindingAdapter.setText(this.closeText, responseDataToKnowMoreJavaLangObjectNullCloseTextAndroidStringToKnowMore);
            TextViewBindingAdapter.setText(this.contentText, contentTextAndroidStringNeedHelpResponseDataNeedHelp);
            TextViewBindingAdapter.setText(this.footerText, responseDataContactUsJavaLangObjectNullFooterTextAndroidStringContactUsResponseDataContactUs);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing can drop a pending 0x1, which does no harm because 0x2
            // alone enters the same 0x3 branch in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The superclass was given zero observed fields, so there is nothing whose change could
        // mark this binding dirty.
        return false;
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
        // The bean is stored before bit 0x1 is raised under the lock, so a pass that later takes
        // that bit reads this bean or a newer one.
        this.mResponseData = ResponseData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

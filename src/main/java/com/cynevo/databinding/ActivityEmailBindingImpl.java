/*
 * Concrete email binding that writes responseData texts and four fixed resource strings into the
 * views. Dirty bits coordinate the work: setResponseData sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then updates
 * only the views whose inputs changed. The button text and email hint follow either bit, while the
 * title, subtitle, heading and hint texts are set only on a full rebind.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynevo.model.LanguageSelection;

public class ActivityEmailBindingImpl extends ActivityEmailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views 7 to 12 are found by id. Slots 1 to 6 hold the views with expressions and are
    // found through their binding tags. Together with the root at slot 0 this makes 13 slots.
    sViewsWithIds.put(2131362233, 7);
    sViewsWithIds.put(2131362359, 8);
    sViewsWithIds.put(2131361880, 9);
    sViewsWithIds.put(2131362684, 10);
    sViewsWithIds.put(com.cynevo.R.id.tv_logging_help, 11);
    sViewsWithIds.put(com.cynevo.R.id.version_tv, 12);
  }

  public ActivityEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, submitButton is read from slot 4 and emailInput from slot 3; a cast to the
    // wrong type here fails when the binding is built.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (Button) bindings[4]
        , (EditText) bindings[3]
        , (ImageView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (ImageView) bindings[8]
        , (TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the binding tags that mapBindings used to find these six views, now that they are
    // held in fields.
    this.submitButton.setTag(null);
    this.emailInput.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.headingText.setTag(null);
    this.hintText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
    this.responseData = ResponseData;
    // Marks bit 0x1 under the lock that executeBindings takes, then notifies observers and asks
    // for a rebind so the new texts are drawn on the next pass.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags together under the lock, so changes made during this pass set
    // fresh bits that the next pass handles.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LanguageSelection.ResponseDataBean responseData = this.responseData;
    String responseDataGetStarted = null;
    String responseDataEmail = null;
    boolean responseDataGetStartedNull = false;
    boolean responseDataEmailNull = false;
    String textViewAndroidTextResponseDataGetStarted = null;
    String textEmailInputAndroidStringHintEmail = null;

    // Example: with getStarted "Go" and email null, responseDataGetStartedNull is false and
    // responseDataEmailNull is true, so bits 0x4 and 0x20 are added to the local flags.
    if ((dirtyFlags & 0x3L) != 0) {
      if (responseData != null) {
        responseDataGetStarted = responseData.getGetStarted();
        responseDataEmail = responseData.getEmail();
      }
      responseDataGetStartedNull = responseDataGetStarted == null;
      responseDataEmailNull = responseDataEmail == null;
      dirtyFlags |= responseDataGetStartedNull ? 0x8L : 0x4L;
      dirtyFlags |= responseDataEmailNull ? 0x20L : 0x10L;
    }
    // Continuing the example, the button shows "Go" and the email hint comes from a string
    // resource. A null responseData skips both getters, so both texts come from resources.
    if ((dirtyFlags & 0x3L) != 0) {
      // missing texts fall back to the string resources
      textViewAndroidTextResponseDataGetStarted = responseDataGetStartedNull
          ? this.submitButton.getResources().getString(2131951860) : responseDataGetStarted;
      textEmailInputAndroidStringHintEmail = responseDataEmailNull
          ? this.emailInput.getResources().getString(2131951788) : responseDataEmail;

      TextViewBindingAdapter.setText(this.submitButton, textViewAndroidTextResponseDataGetStarted);
      this.emailInput.setHint(textEmailInputAndroidStringHintEmail);
    }
    // Only invalidateAll sets bit 0x2, so these fixed texts are written on the first pass and
    // after later full invalidations, not when responseData changes.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(2131951927));
      TextViewBindingAdapter.setText(this.subtitleText, this.subtitleText.getResources().getString(2131951812));
      TextViewBindingAdapter.setText(this.headingText, this.headingText.getResources().getString(2131952124));
      TextViewBindingAdapter.setText(this.hintText, this.hintText.getResources().getString(2131952300));
    }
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
      // Replaces rather than ORs the flags; 0x2 alone reaches every branch of executeBindings,
      // since each branch tests for it.
      mDirtyFlags = 0x2L;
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

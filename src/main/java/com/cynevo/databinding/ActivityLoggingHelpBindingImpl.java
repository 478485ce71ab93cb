/*
 * Connects the logging help layout to ActivityLoggingHelpBinding and shows one value from the
 * response data: the submit button's label. mapBindings fills 12 slots, and the constructor casts
 * them into the base fields and calls invalidateAll() for the first pass. setResponseData() stores
 * the bean, sets bit 0x1 and schedules a rebind. executeBindings() then takes the flags under the
 * lock and writes the ok text to submitButton, or a string resource when that text is missing.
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

import com.cynevo.model.LanguageSelection;

public class ActivityLoggingHelpBindingImpl extends ActivityLoggingHelpBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to array slots. Slot 0 (the root) and slot 1 (submitButton) are not in this
   * table; mapBindings finds them through layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131361938, 2);
    sViewsWithIds.put(2131362275, 3);
    sViewsWithIds.put(2131362295, 4);
    sViewsWithIds.put(2131362222, 5);
    sViewsWithIds.put(2131362288, 6);
    sViewsWithIds.put(2131362289, 7);
    sViewsWithIds.put(2131362290, 8);
    sViewsWithIds.put(2131362220, 9);
    sViewsWithIds.put(2131362261, 10);
    sViewsWithIds.put(2131362262, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Bit 0x1 means responseData changed and 0x2 means a full rebind. Bits 0x4 and 0x8 record,
   * during executeBindings(), whether the ok text was present or null.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoggingHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the slot array, one more than the highest slot index, 11, in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityLoggingHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 0 because the binding observes no fields, which is why onFieldChange()
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the mapping tag on submitButton, the only non-root view that an expression writes to.
    this.submitButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
    this.mResponseData = ResponseData;
    // The bit is set under the lock, so a concurrent executeBindings() either picks it up or leaves it for the
    // next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once into a local after the flags are taken, so the whole pass works on
    // one bean even if setResponseData() runs meanwhile.
    LanguageSelection.ResponseDataBean responseData = mResponseData;
    boolean responseDataOkJavaLangObjectNull = false;
    String androidxDatabindingViewDataBindingSafeUnboxResponseDataOk = null;

    // Either bit 0x1 (new data) or bit 0x2 (full rebind) triggers the read. With neither bit set,
    // the pass leaves the button untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves the local null, so it is handled exactly like a bean whose ok value is
      // null.
      if (responseData != null) {
        // read responseData.ok
        androidxDatabindingViewDataBindingSafeUnboxResponseDataOk = responseData.getOk();
      }

      // read responseData.ok == null
      responseDataOkJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxResponseDataOk) == (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(responseDataOkJavaLangObjectNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Worked cases: a bean whose getOk() returns "Continue" sets "Continue". A null bean or a
      // null ok value sets the text of the string resource instead, so a missing value falls back
      // to a fixed label.
      TextViewBindingAdapter.setText(this.submitButton, ((responseDataOkJavaLangObjectNull) ? (this.submitButton.getResources().getString(2131952154)) : (androidxDatabindingViewDataBindingSafeUnboxResponseDataOk)));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from a setResponseData() or invalidateAll() call until the next executeBindings()
      // clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites, dropping a pending 0x1. Nothing is lost, because 0x2 enters the same branch in
      // executeBindings().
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

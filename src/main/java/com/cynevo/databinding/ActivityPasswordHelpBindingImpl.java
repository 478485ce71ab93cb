/*
 * Connects the password-help layout to its binding. The constructor maps the root and twelve id'd
 * views into slots, hands the views to the base class in slot order, and marks the binding dirty.
 * executeBindings only resets the flag, and hasPendingBindings reports whether that reset is still
 * due.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevo.R;
import com.cynevo.model.LanguageSelection;

/**
 * Binding for activity_password_help. The layout has no expressions: every view is found by id.
 */
public class ActivityPasswordHelpBindingImpl extends ActivityPasswordHelpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as -1, with all bits set, so the binding counts as pending until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  static {
    // Slot 0 is the root; the 12 views found by id fill slots 1 to 12.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.continue_button, 2);
    sViewsWithIds.put(R.id.logo_image, 3);
    sViewsWithIds.put(R.id.help_icon, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.description_text, 6);
    sViewsWithIds.put(R.id.step_one_text, 7);
    sViewsWithIds.put(R.id.step_two_text, 8);
    sViewsWithIds.put(R.id.step_three_text, 9);
    sViewsWithIds.put(R.id.email_label, 10);
    sViewsWithIds.put(R.id.phone_label, 11);
    sViewsWithIds.put(R.id.footer_text, 12);
  }

  public ActivityPasswordHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 13 must stay one more than the highest slot in sViewsWithIds, or the array
    // mapBindings returns is too short for that slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityPasswordHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed fields. The casts must follow slot order: slot 1 holds
    // back_button and becomes the first view argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, which executeBindings ends by clearing the
    // flags.
    invalidateAll();
  }

  /**
   * Only stores the value; no view of this layout reads it.
   */
  @Override
  public void setResponseData(@Nullable LanguageSelection.ResponseDataBean responseData) {
    // Sets no dirty bit and does not call requestRebind, so setting a value schedules no pass.
    this.mResponseData = responseData;
  }

  @Override
  protected void executeBindings() {
    // No expressions: a pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from invalidateAll until the next executeBindings, false afterwards, since only those
      // two methods write the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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

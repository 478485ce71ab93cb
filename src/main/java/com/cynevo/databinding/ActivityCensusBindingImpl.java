/*
 * Concrete census binding. It maps each view id to a slot in a bindings array, hands the cast
 * views to ActivityCensusBinding, and tracks a dirty-flag word for pending work. No binding
 * expression touches a view, so executeBindings only clears the flags, and setResponseData just
 * stores the value without requesting a rebind.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevo.model.LanguageSelection;

public class ActivityCensusBindingImpl extends ActivityCensusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the binding reads as pending before the constructor runs
   * invalidateAll, which narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root ConstraintLayout taken from slot 0, which no id in sViewsWithIds maps to.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // Maps view ids to slots in the bindings array. Slot 0 is the root, so 18 ids plus the root
    // give the 19 passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361902, 1);
    sViewsWithIds.put(2131362359, 2);
    sViewsWithIds.put(2131361936, 3);
    sViewsWithIds.put(2131362299, 4);
    sViewsWithIds.put(2131362277, 5);
    sViewsWithIds.put(2131362140, 6);
    sViewsWithIds.put(2131362047, 7);
    sViewsWithIds.put(2131362141, 8);
    sViewsWithIds.put(2131362265, 9);
    sViewsWithIds.put(2131361949, 10);
    sViewsWithIds.put(2131361941, 11);
    sViewsWithIds.put(2131362259, 12);
    sViewsWithIds.put(com.cynevo.R.id.field1_input, 13);
    sViewsWithIds.put(com.cynevo.R.id.field2_input, 14);
    sViewsWithIds.put(com.cynevo.R.id.date_of_birth, 15);
    sViewsWithIds.put(com.cynevo.R.id.date_of_birth_label, 16);
    sViewsWithIds.put(com.cynevo.R.id.census_message_view, 17);
    sViewsWithIds.put(com.cynevo.R.id.help_button, 18);
  }

  public ActivityCensusBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and fills the array; the private constructor then
    // reads views out by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityCensusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots do not follow field order: logoImage comes from slot 1, but closeButton from slot 3
    // and titleText from 11. Each cast must match the slot the static block gives that view's id.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageButton) bindings[3]
        , (TextView) bindings[11]
        , (Button) bindings[10]
        , (EditText) bindings[7]
        , (EditText) bindings[6]
        , (EditText) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.Button) bindings[18]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings stays true until executeBindings has run.
    invalidateAll();
  }

  @Override
  public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
    this.responseData = ResponseData;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so a pass only resets the flags to 0, which ends the pending
    // state.
    synchronized (this) {
      this.mDirtyFlags = 0;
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
      // Any nonzero value marks pending work here, because executeBindings reads no individual
      // bit.
      mDirtyFlags = 2;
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

/*
 * Builds the concrete binding for the registration layout. A static table maps each view id to a
 * slot, and mapBindings walks the inflated tree once to fill a 12-element array. The private
 * constructor then casts each slot into the parent's final view fields. The variable setter only
 * stores its value, so executeBindings has nothing to write to views. The dirty flags only record
 * whether a pass is still pending, for hasPendingBindings and invalidateAll.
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
 * Binding for activity_register. The layout has no expressions: every view is found by id.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
  /**
   * Null because the layout includes no other layouts. mapBindings receives it as it is.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Filled once in the static block and shared by every instance of this class.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set. The constructor's invalidateAll replaces it with 0x2, and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout from slot 0. It is kept so that its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  static {
    // Slot 0 is the root; the 11 views found by id fill slots 1 to 11.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.employee_id_input, 2);
    sViewsWithIds.put(R.id.first_name_input, 3);
    sViewsWithIds.put(R.id.last_name_input, 4);
    sViewsWithIds.put(R.id.date_of_birth_input, 5);
    sViewsWithIds.put(R.id.type_key_hidden_view, 6);
    sViewsWithIds.put(R.id.postal_code_input, 7);
    sViewsWithIds.put(R.id.email_input, 8);
    sViewsWithIds.put(R.id.password_input, 9);
    sViewsWithIds.put(R.id.password_visibility_toggle, 10);
    // The highest slot here must be one less than the size passed to mapBindings. Adding a view
    // would take slot 12 and need a size of 13.
    sViewsWithIds.put(R.id.register_button, 11);
  }

  public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs first so the array is complete when the private constructor casts from it.
    // The 12 is the root plus the 11 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, which is why onFieldChange always returns false. Each cast
    // must match the view type in the layout, or inflation fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.Button) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag and requests a rebind, so hasPendingBindings reports true until the
    // first executeBindings runs.
    invalidateAll();
  }

  /**
   * Only stores the value; no view of this layout reads it.
   */
  @Override
  public void setLanguageSelection(@Nullable LanguageSelection.ResponseDataBean languageSelection) {
    // Sets no dirty bit and calls no notifyPropertyChanged, so observers of this bindable property
    // are not told of the change.
    this.languageSelection = languageSelection;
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
      // Any nonzero value means a pass is still due, whether the initial -1 or the 0x2 set by
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs the bit, so earlier flags are replaced. With only one bit in use,
      // the outcome is the same.
      mDirtyFlags = 0x2L;
    }
    // Schedules a later binding pass rather than running executeBindings here.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Always false, because no observable field is registered that could need a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is set by id; the typed setters are the only way in.
    return false;
  }
}

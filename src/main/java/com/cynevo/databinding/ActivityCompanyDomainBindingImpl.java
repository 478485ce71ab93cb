/*
 * Concrete company domain binding. The static block maps twelve view ids to slots, the constructor
 * reads the views out of the mapped array, and a dirty-flag word records pending work. With no
 * expressions bound, executeBindings only clears the flags, and setResponseData keeps the value
 * without scheduling a rebind.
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

public class ActivityCompanyDomainBindingImpl extends ActivityCompanyDomainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set at creation; the constructor's invalidateAll replaces them with 2, and
   * executeBindings drops the value to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // Slot 0 is the root. These 12 ids fill slots 1 to 12, giving the 13 slots requested from
    // mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361902, 1);
    sViewsWithIds.put(2131362359, 2);
    sViewsWithIds.put(2131361936, 3);
    sViewsWithIds.put(2131362271, 4);
    sViewsWithIds.put(2131362300, 5);
    sViewsWithIds.put(2131362017, 6);
    sViewsWithIds.put(2131361949, 7);
    sViewsWithIds.put(2131361945, 8);
    sViewsWithIds.put(2131361941, 9);
    sViewsWithIds.put(2131362259, 10);
    sViewsWithIds.put(com.cynevo.R.id.domain_back_button, 11);
    sViewsWithIds.put(com.cynevo.R.id.help_button, 12);
  }

  public ActivityCompanyDomainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Runs mapBindings once over the inflated tree, then delegates to the private constructor with
    // the filled array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityCompanyDomainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 3 holds closeButton and slot 9 holds titleText. A cast fails at run time
    // if a slot's view is not of the cast type, so slots and casts must change together.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageButton) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (Button) bindings[7]
        , (EditText) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.Button) bindings[12]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the root's layout tag so that setRootTag can mark the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
    this.responseData = ResponseData;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work while any dirty bit remains, that is, between invalidateAll and the
      // next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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

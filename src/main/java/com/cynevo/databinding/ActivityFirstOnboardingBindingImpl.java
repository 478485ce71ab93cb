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

/**
 * No variable feeds any view here. The only binding work is setting two fixed strings after a full
 * rebind.
 */
public class ActivityFirstOnboardingBindingImpl extends ActivityFirstOnboardingBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view IDs to slots in the bindings array. Slot 0 is the root, and slots 1 and 2
    // (actionText, titleText) are found by tag instead.
    sViewsWithIds.put(2131361902, 3);
    sViewsWithIds.put(2131362359, 4);
    sViewsWithIds.put(2131361936, 5);
    sViewsWithIds.put(2131362461, 6);
    sViewsWithIds.put(2131362287, 7);
    sViewsWithIds.put(2131361949, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts non-zero, and invalidateAll() in the constructor replaces it with 0x2, the only bit executeBindings() acts on.
   */
  private long mDirtyFlags = -1L;

  public ActivityFirstOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count: the root plus eight views, indexes 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityFirstOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[6]
        );
    // Clears the layout tags used to find these views while mapping.
    this.titleText.setTag(null);
    this.actionText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
    // Only stores the value. No flag is set, so the views do not change in response.
    this.mResponseData = ResponseData;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared under the lock, so a concurrent invalidateAll() is either handled in this
    // pass or left for the next.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll() sets bit 0x2, so these strings are applied on a full rebind and not after
    // setResponseData.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(2131951781));
      TextViewBindingAdapter.setText(this.actionText, this.actionText.getResources().getString(2131952339));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so any other pending bits are dropped.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Nothing observable is bound, so no field change marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is set by id; the typed setters are the only way in.
    return false;
  }
}

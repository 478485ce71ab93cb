/*
 * Concrete refinements binding that puts four localized strings into two buttons and two text
 * views. setLanguageData stores the bundle, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags and, when bit 0x1 or the full-refresh bit 0x2 is
 * set, reads the strings and applies them. The spinner and toolbar are only located, never bound.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RefinementsPageBindingImpl extends RefinementsPageBinding {

  /**
   * No included layouts, so only views in this layout are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The spinner and toolbar are found by id into slots 5 and 6; the tagged views take slots 0 to
   * 4.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cynevo.R.id.toolbar, 5);
    sViewsWithIds.put(com.cynevo.R.id.spinner, 6);
  }

  public RefinementsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array, indexes 0 to 6, which must cover the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RefinementsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
    );
    // Clears the tags used to find the five tagged views, including the root container in slot 0.
    this.resetButton.setTag(null);
    this.container.setTag(null);
    this.applyButton.setTag(null);
    this.refineSubCategoryText.setTag(null);
    this.refineText.setTag(null);
    setRootTag(root);
    // Marks a full refresh so the first pass sets every label even if setLanguageData is never
    // called.
    invalidateAll();
  }

  /**
   * Assigning 0x2 is enough because the 0x3 mask in executeBindings matches it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true after a setter or invalidateAll call until the next binding pass clears the
   * flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Views change on the scheduled rebind, not inside this call; a null bundle makes all four
   * labels null on that pass.
   */
  @Override
  public void setLanguageData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean LanguageData) {
    this.mResponseData = LanguageData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so field changes never mark the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies and zeroes the flags in one locked step, so a setter running during the pass triggers
   * another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String languageDataRefineBySubCategory = null;
    com.cynevo.model.LanguageSelection.ResponseDataBean languageData = mResponseData;
    java.lang.String languageDataReset = null;
    java.lang.String languageDataRefine = null;
    java.lang.String languageDataApply = null;

    // Covers both the variable bit and the full-refresh bit; with a null bundle the four strings
    // stay null and are still applied.
    if ((dirtyFlags & 0x3L) != 0) {
            if (languageData != null) {
            languageDataReset = languageData.getResetFilters();
            languageDataRefineBySubCategory = languageData.getRefineBySubCategory();
            languageDataRefine = languageData.getRefine();
            languageDataApply = languageData.getApply();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetButton, languageDataReset);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, languageDataApply);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refineSubCategoryText, languageDataRefineBySubCategory);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refineText, languageDataRefine);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is set by id; the typed setters are the only way in.
    return false;
  }
}

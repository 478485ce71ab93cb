/*
 * Concrete saved items binding that sets two localized strings on the page's text views.
 * setLanguageData stores the bundle, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags and, when bit 0x1 or the full-refresh bit 0x2 is set, reads both
 * strings and applies them. The list is only located, never bound.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SavedItemsPageBindingImpl extends SavedItemsPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The list is found by id into slot 3; the tagged views take slots 0 to 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cynevo.R.id.savedItemsList, 3);
  }

  public SavedItemsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SavedItemsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
    );
    // Clears the tags used to locate slots 0 to 2, including the root container.
    this.noSavedOffersText.setTag(null);
    this.mySavedOffersText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Marks a full refresh so both texts are set on the first pass even without a bundle.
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
   * Views change on the scheduled rebind; a null bundle makes both texts null on that pass.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flags are copied and zeroed under the lock, so a setter that runs during the pass
   * schedules a fresh one.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String languageDataMySavedOffers = null;
    com.cynevo.model.LanguageSelection.ResponseDataBean languageData = mResponseData;
    java.lang.String languageDataNoSavedOffersFound = null;

    // Runs on a bundle change or full refresh; with a null bundle both strings stay null and are
    // still applied.
    if ((dirtyFlags & 0x3L) != 0) {
            if (languageData != null) {
            languageDataMySavedOffers = languageData.getMySavedOffers();
            languageDataNoSavedOffersFound = languageData.getNoSavedOffersFound();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noSavedOffersText, languageDataNoSavedOffersFound);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mySavedOffersText, languageDataMySavedOffers);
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

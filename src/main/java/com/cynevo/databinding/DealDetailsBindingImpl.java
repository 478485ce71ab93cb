/*
 * Concrete binding for the deal details layout that copies five labels from a
 * LanguageSelection.ResponseDataBean into two buttons and three text views. Construction maps the
 * layout into a 20-slot array, passes the slots to DealDetailsBinding, clears the bound views'
 * tags and requests a full bind. setResponseDataBean and invalidateAll set dirty bits under the
 * instance lock and request a rebind. executeBindings then takes and clears the bits, reads the
 * bean once and writes the texts. Changes made inside the bean are not observed, so new labels
 * appear only after the setter or invalidateAll runs again.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.blogc.android.views.ExpandableTextView;

import com.cynevo.model.LanguageSelection;
import com.google.android.material.R;

public class DealDetailsBindingImpl extends DealDetailsBinding {
  /**
   * Null means mapBindings gets no include descriptions.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot map shared by every instance, filled once in the static block below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // bit 0: bean changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the 20-slot bindings array. Slots 6 to 19 hold
    // reference-only views after the bound ones in 0 to 5.
    sViewsWithIds.put(2131362806, 6);
    sViewsWithIds.put(R.id.pin, 7);
    sViewsWithIds.put(2131362639, 8);
    sViewsWithIds.put(2131362484, 9);
    sViewsWithIds.put(2131362481, 10);
    sViewsWithIds.put(2131362487, 11);
    sViewsWithIds.put(2131362133, 12);
    sViewsWithIds.put(2131361960, 13);
    sViewsWithIds.put(2131361796, 14);
    sViewsWithIds.put(2131362358, 15);
    sViewsWithIds.put(2131362483, 16);
    sViewsWithIds.put(2131362666, 17);
    sViewsWithIds.put(com.cynevo.R.id.logo_image, 18);
    sViewsWithIds.put(com.cynevo.R.id.button_toggle, 19);
  }

  public DealDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 must cover every slot index used below and in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  /**
   * Slot order must match DealDetailsBinding's constructor parameters: for example, slot 0 becomes
   * contentLayout and slot 4 becomes copyCodeButton. A view of another type at a slot throws
   * ClassCastException here.
   */
  private DealDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (Button) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (ExpandableTextView) bindings[12]
        , (Button) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[16]
        , (ImageView) bindings[9]
        , (TextView) bindings[11]
        , (ImageView) bindings[7]
        , (NestedScrollView) bindings[8]
        , (Button) bindings[17]
        , (Toolbar) bindings[6]
        , (TextView) bindings[3]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.Button) bindings[19]
        );
    // Tags are reset on the six bound views once mapping is done; contentLayout is the root from
    // slot 0.
    this.copyCodeButton.setTag(null);
    this.contentLayout.setTag(null);
    this.detailText.setTag(null);
    this.getDealButton.setTag(null);
    this.locationText.setTag(null);
    this.viewAllDealsText.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    // Sets bit 1, so the first pass writes all five texts even if no bean is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x2. Losing bit 0 changes nothing, because 0x2 alone
      // forces a full reread of the bean.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction, or from any setter call, until executeBindings clears the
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
   * Stores the bean, sets bit 0 under the lock, notifies property listeners of id 2, then
   * schedules the bind. Null is accepted and empties all five views on the next pass.
   */
  @Override
  public void setResponseDataBean(
      @Nullable LanguageSelection.ResponseDataBean ResponseDataBean) {
    this.mResponseDataBean = ResponseDataBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Returns false for every call, since the constructor registers no observable fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Flags are snapshot and cleared under the lock, so a setter call during this pass sets a new
   * bit and schedules another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String responseDataBeanLocationNearYou = null;
    java.lang.String responseDataBeanViewAllDeals = null;
    java.lang.String responseDataBeanGetDeal = null;
    java.lang.String responseDataBeanDetail = null;
    java.lang.String responseDataBeanCopyCouponCode = null;
    LanguageSelection.ResponseDataBean responseDataBean = this.mResponseDataBean;

    // Either a bean change (0x1) or a full invalidation (0x2) passes the 0x3 mask; with neither
    // bit set, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {


        // Example: with a null bean every string stays null and all five views get empty text.
        // With a bean whose getGetDeal returns a value, getDealButton shows that value.
        if (responseDataBean != null) {
          // read responseDataBean.locationNearYou
          responseDataBeanLocationNearYou = responseDataBean.getLocationNearYou();
          // read responseDataBean.viewAllDeals
          responseDataBeanViewAllDeals = responseDataBean.getViewAllDeals();
          // read responseDataBean.getDeal
          responseDataBeanGetDeal = responseDataBean.getGetDeal();
          // read responseDataBean.detail
          responseDataBeanDetail = responseDataBean.getDetail();
          // read responseDataBean.copyCouponCode
          responseDataBeanCopyCouponCode = responseDataBean.getCopyCouponCode();
        }
    }
    // Buttons extend TextView, so the same adapter sets their labels, and it skips any view whose
    // text would not change.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.copyCodeButton, responseDataBeanCopyCouponCode);
      TextViewBindingAdapter.setText(this.detailText, responseDataBeanDetail);
      TextViewBindingAdapter.setText(this.getDealButton, responseDataBeanGetDeal);
      TextViewBindingAdapter.setText(this.locationText, responseDataBeanLocationNearYou);
      TextViewBindingAdapter.setText(this.viewAllDealsText, responseDataBeanViewAllDeals);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is set by id; the typed setters are the only way in.
    return false;
  }
}

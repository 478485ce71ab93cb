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
 * All thirteen views are found by ID; the title, the button and the links show labels of the label set.
 */
public class ActivityLoginPageBindingImpl extends ActivityLoginPageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers decide which view each constructor argument receives. Slot 0 is the root.
    sViewsWithIds.put(2131361902, 1);
    sViewsWithIds.put(2131362359, 2);
    sViewsWithIds.put(2131361936, 3);
    sViewsWithIds.put(2131362299, 4);
    sViewsWithIds.put(2131362272, 5);
    sViewsWithIds.put(2131362537, 6);
    sViewsWithIds.put(2131361953, 7);
    sViewsWithIds.put(2131361949, 8);
    sViewsWithIds.put(2131361939, 9);
    sViewsWithIds.put(2131362146, 10);
    sViewsWithIds.put(2131362296, 11);
    sViewsWithIds.put(2131361941, 12);
    sViewsWithIds.put(2131362259, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityLoginPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root plus thirteen ID-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityLoginPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageButton) bindings[7]
        , (androidx.compose.ui.platform.ComposeView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
    this.mResponseData = ResponseData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Bit 0x1 is responseData and 0x2 is everything: the title, the button and the two links
    // take their labels from the label set.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LanguageSelection.ResponseDataBean responseData = this.mResponseData;
    if ((dirtyFlags & 0x3L) != 0 && responseData != null) {
      TextViewBindingAdapter.setText(this.pageTitleText, responseData.getEnterYourPassword());
      TextViewBindingAdapter.setText(this.loginButton, responseData.getSignIn());
      // forgotPasswordText opens the sign-up screen and signUpText the password help
      TextViewBindingAdapter.setText(this.forgotPasswordText, responseData.getSignUp());
      TextViewBindingAdapter.setText(this.signUpText, responseData.getResetPassword());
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
      // Overwrites the flags. The 0x2 value only needs to be non-zero for hasPendingBindings().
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

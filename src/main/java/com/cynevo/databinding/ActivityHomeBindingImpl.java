/*
 * Wires the home layout's mapped views into ActivityHomeBinding and keeps the included app bar
 * binding in step with it. mapBindings fills a 14-slot array from view tags, the include table and
 * the ID table. The constructor casts those slots into the base fields, registers appBarHome as
 * contained and forces a first rebind. With no variables of its own, executeBindings() only clears
 * its flags and runs the app bar's bindings. invalidateAll() and hasPendingBindings() also reach
 * down to appBarHome.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(14);

  static {
    // The view in slot 1 contains an include of the app_bar_home layout, and that include's
    // binding is stored in slot 4, which the constructor casts to AppBarHomeBinding.
    sIncludes.setIncludes(1, new String[] {"app_bar_home"}, new int[] {4}, new int[] {2131558452});
  }

  /**
   * Maps each view ID to the slot where mapBindings stores that view. Slots 0, 1 and 2 and the
   * include slot 4 are absent here and come from layout tags and the include table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362447, 3);
    sViewsWithIds.put(2131362394, 5);
    sViewsWithIds.put(2131362395, 6);
    sViewsWithIds.put(2131362052, 7);
    sViewsWithIds.put(2131362172, 8);
    sViewsWithIds.put(2131362118, 9);
    sViewsWithIds.put(2131362440, 10);
    sViewsWithIds.put(2131361900, 11);
    sViewsWithIds.put(2131362166, 12);
    sViewsWithIds.put(2131361915, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView2;
  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll() replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 1 reserves local field 0 for the included app bar binding, which
    // onFieldChange() handles.
    super(bindingComponent, root, 1
        , (com.cynevo.databinding.AppBarHomeBinding) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (bindings[3] != null) ? com.cynevo.databinding.NavHeaderHomeBinding.bind((View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Makes this binding the container of appBarHome, so a rebind the app bar requests is routed
    // to this binding.
    setContainedBinding(this.appBarHome);
    this.drawerLayout.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The bits are cleared without being read. There are no own expressions, so every pass does
      // the same work whichever bit was set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarHome);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBarHome.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidated before requestRebind(), so the coming pass finds the app bar dirty and
    // executeBindingsOn rebinds it.
    appBarHome.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarHomeInclude((com.cynevo.databinding.AppBarHomeBinding) variable, fieldId);
    }
    return false;
  }

  private boolean onChangeAppBarHomeInclude(AppBarHomeBinding AppBarHomeInclude, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 only makes hasPendingBindings() true; executeBindings() never tests it.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is set by id; the typed setters are the only way in.
    return false;
  }
}

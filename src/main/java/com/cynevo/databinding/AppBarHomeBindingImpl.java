/*
 * Concrete binding that wires the included content layout into this one and turns off swiping on
 * the pager. The include is handled as local field 0, so a change reported for it sets dirty bit
 * 0x1. invalidateAll sets 0x4 and also invalidates the include. executeBindings disables pager
 * input only on a pass that follows invalidateAll, then always runs the include's bindings.
 * hasPendingBindings reports work pending in either binding.
 */
package com.cynevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppBarHomeBindingImpl extends AppBarHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the bindings array length. The entry for slot 1 says the include tagged
        // content_main inside that view goes into slot 3, inflated from the given layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"content_main"},
                        new int[] {3},
                        new int[] {2131558467});
        // Slots 4 to 15 are resolved by view id. Slots 1 and 2 are found by binding tags, and slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362816, 4);
        sViewsWithIds.put(2131362806, 5);
        sViewsWithIds.put(2131361901, 6);
        sViewsWithIds.put(2131362359, 7);
        sViewsWithIds.put(2131362043, 8);
        sViewsWithIds.put(2131362655, 9);
        sViewsWithIds.put(2131361897, 10);
        sViewsWithIds.put(2131362118, 11);
        sViewsWithIds.put(2131362869, 12);
        sViewsWithIds.put(2131362168, 13);
        sViewsWithIds.put(2131362200, 14);
        sViewsWithIds.put(2131362169, 15);
    }

    public AppBarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AppBarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange maps it to the included contentMain
        // binding. The root coordinator itself is bindings[0].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.cynevo.databinding.ContentMainBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.webkit.WebView) bindings[12]
            );
        // Makes this binding the include's container, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.contentMain);
        // Clears the tags that mapBindings used to locate these three views.
        this.coordinator.setTag(null);
        this.viewPager.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the invalidate bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh also rebinds its views.
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings runs it.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setResponseData(@Nullable com.cynevo.model.LanguageSelection.ResponseDataBean ResponseData) {
        this.mResponseData = ResponseData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contentMain include. Any other id returns false, so no
                // rebind is requested.
                return onChangeContentMainInclude((com.cynevo.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMainInclude(com.cynevo.databinding.ContentMainBinding ContentMainInclude, int fieldId) {
        // fieldId 0 stands for all properties changing. Only that value sets 0x1, and returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a pass after invalidateAll. After that, swipes stay off and paging can only
        // be driven from code.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewPager.setUserInputEnabled(false);
        }
        // Runs on every pass, so the include's pending bindings are applied in the same pass as
        // this binding's.
        executeBindingsOn(contentMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

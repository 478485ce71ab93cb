/*
 * Connects the layout's views to HomePageBinding and hands all binding work to the included
 * contentMain binding, since this binding has no variables of its own. The constructor maps five
 * slots, registers contentMain as a contained binding and calls invalidateAll, which also
 * invalidates the include. Each pass clears mDirtyFlags and runs executeBindingsOn(contentMain).
 * hasPendingBindings checks both this binding's flags and the include's.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomePageBindingImpl extends HomePageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        // The view in slot 1, the NestedScrollView, contains one include whose binding goes into
        // slot 2; the last array gives that include's layout id.
        sIncludes.setIncludes(1
                , new String[] {"content_main"}
                , new int[] {2}
                , new int[] {2131558467});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id rather than by tag: slot 3 is the WebView and slot 4 is the
        // FrameLayout.
        sViewsWithIds.put(2131362869, 3);
        sViewsWithIds.put(2131362168, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: field 0 is contentMain, handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (ContentMainBinding) bindings[2]
                , (FrameLayout) bindings[4]
                , (NestedScrollView) bindings[1]
                , (WebView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        // Registering contentMain as contained lets this binding drive its passes, which
        // executeBindings does through executeBindingsOn.
        setContainedBinding(this.contentMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentMain);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentMainInclude((ContentMainBinding) variable, variableId);
        }
        return false;
    }

    private boolean onChangeContentMainInclude(ContentMainBinding ContentMain, int variableId) {
        // Only change id 0 from the include raises bit 0x1 and returns true; any other id is
        // ignored.
        if (variableId == 0) {
            synchronized (this) {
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

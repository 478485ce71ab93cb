/*
 * Binds this layout's views into the fields of FragmentNewTabBinding, with no variables to bind,
 * so its rebind cycle only tracks and clears one invalidation bit. The public constructor runs
 * mapBindings over the root to fill a seven-slot array. The private constructor casts those slots
 * into the superclass fields, then calls invalidateAll to mark the binding dirty and request a
 * rebind. executeBindings, hasPendingBindings and invalidateAll share mDirtyFlags under the
 * instance lock.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class FragmentNewTabBindingImpl extends FragmentNewTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view ID met during mapBindings to its slot in the bindings array; slots 1 to 6
        // come only from this table, while slot 0 holds the top-level ConstraintLayout.
        sViewsWithIds.put(2131362867, 1);
        sViewsWithIds.put(2131362866, 2);
        sViewsWithIds.put(2131361964, 3);
        sViewsWithIds.put(2131362400, 4);
        sViewsWithIds.put(2131362533, 5);
        sViewsWithIds.put(2131362167, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNewTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be one past the highest slot index (0 through 6); a smaller count
        // leaves no room for the table's slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing here is observed; each cast must match the view type
        // found at that slot or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageView) bindings[6]
            , (LinearProgressIndicator) bindings[4]
            , (WebView) bindings[5]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view once it has
        // been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, so the first pass starts with
        // exactly the single 0x1 bit pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no variables to push into views, a pass only clears the flags, so
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
                mDirtyFlags = 0;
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
            // Assigns rather than ORs, because 0x1 is the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

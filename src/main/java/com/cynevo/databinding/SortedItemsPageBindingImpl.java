/*
 * Resolves the sorted_items_page views into the parent's fields. mapBindings fills a seven-slot
 * array, and the constructor casts each slot to its field and wraps slot 2 in its own
 * WidgetleaderboardBinding. It then clears view tags and links the root to this binding. There are
 * no binding expressions, so the dirty flags only record whether a rebind is pending.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;

public class SortedItemsPageBindingImpl extends SortedItemsPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entry here; mapBindings fills them from the views' tags, which is
        // why the constructor clears the tags on the root and on headerLayout.
        sViewsWithIds.put(R.id.include_leaderboard, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.items_list, 5);
        sViewsWithIds.put(R.id.page_title, 6);
    }
    private long mDirtyFlags = -1L;

    public SortedItemsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SortedItemsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping is positional: slot 6 (page_title) becomes titleText, slot 4 (header)
        // becomes subtitleText and slot 1 becomes headerLayout. The leaderboard binding is built
        // only when slot 2 holds a view.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[0]
            , bindings[2] != null ? WidgetleaderboardBinding.bind((View) bindings[2]) : null);
        this.headerLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules executeBindings(), so a freshly built binding
        // reports pending bindings until that pass runs.
        invalidateAll();
    }

    // The layout has no binding expressions, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

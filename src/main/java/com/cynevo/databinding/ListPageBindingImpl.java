/*
 * Binds the list layout: it maps 17 view slots, wraps two included data bindings and one
 * view-bound widget, and shows the bean's getRefine() text in refineText. setResponseData raises
 * 0x4, invalidateAll sets 0x8, and changes reported by the travel and auto includes raise 0x1 and
 * 0x2. executeBindings takes and clears the flags under the lock, rewrites refineText only when
 * 0x4 or 0x8 is set, and then runs both includes' pending bindings on every pass.
 * hasPendingBindings reports true if this binding or either include has work left.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public class ListPageBindingImpl extends ListPageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

    static {
        // The LinearLayout in slot 1 contains two includes whose bindings go into slots 5 and 6;
        // the last array holds their layout ids in the same order.
        sIncludes.setIncludes(1
                , new String[] {"widgettravel", "widgetauto"}
                , new int[] {5, 6}
                , new int[] {2131558657, 2131558655});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id: slot 4 is later wrapped by WidgetleaderboardBinding.bind,
        // and slots 7 to 16 are cast to the superclass's view fields.
        sViewsWithIds.put(2131362876, 4);
        sViewsWithIds.put(2131362342, 7);
        sViewsWithIds.put(2131361886, 8);
        sViewsWithIds.put(2131362254, 9);
        sViewsWithIds.put(2131362317, 10);
        sViewsWithIds.put(2131362584, 11);
        sViewsWithIds.put(2131362092, 12);
        sViewsWithIds.put(2131362059, 13);
        sViewsWithIds.put(2131362001, 14);
        sViewsWithIds.put(com.cynevo.R.id.leaderboard_list, 15);
        sViewsWithIds.put(com.cynevo.R.id.toolbar_layout, 16);
    }

    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the root and 16 views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields match cases 0 and 1 in onFieldChange. Slot 4 is wrapped with
        // WidgetleaderboardBinding.bind, or passed as null when that slot is empty. It is not
        // given to setContainedBinding, so this binding's passes do not drive it.
        super(bindingComponent, root, 2
                , (TextView) bindings[8]
                , (FrameLayout) bindings[14]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[2]
                , (View) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[7]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[3]
                , (WidgettravelBinding) bindings[5]
                , (WidgetautoBinding) bindings[6]
                , bindings[4] != null ? WidgetleaderboardBinding.bind((View) bindings[4]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
        );
        // Tags come off once the views are captured, because mapBindings no longer needs them.
        this.refineLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refineText.setTag(null);
        setContainedBinding(this.includeTravel);
        setContainedBinding(this.autoWidget);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps any bit raised during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String responseDataRefine = null;
        LanguageSelection.ResponseDataBean responseData = mResponseData;
        // 0xc joins 0x4 from setResponseData and 0x8 from invalidateAll. For example,
        // setResponseData(null) raises 0x4, getRefine() is skipped and refineText receives null,
        // while 0x1 or 0x2 alone leaves refineText untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            if (responseData != null) {
                responseDataRefine = responseData.getRefine();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.refineText, responseDataRefine);
        }
        // These run on every pass, so an include's pending changes are applied whenever this
        // binding executes.
        executeBindingsOn(includeTravel);
        executeBindingsOn(autoWidget);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTravel.hasPendingBindings()) {
            return true;
        }
        if (autoWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, so any pending 0x4 is replaced; 0x8 alone still rewrites refineText
            // through the 0xc test.
            mDirtyFlags = 0x8L;
        }
        includeTravel.invalidateAll();
        autoWidget.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onChangeWidgetTravel((WidgettravelBinding) variable, variableId);
            case 1:
                return onChangeWidgetauto((WidgetautoBinding) variable, variableId);
        }
        return false;
    }

    private boolean onChangeWidgetTravel(WidgettravelBinding IncludeTravel, int variableId) {
        // Only change id 0 raises this binding's bit; other ids return false.
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWidgetauto(WidgetautoBinding AutoWidget, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
        this.mResponseData = ResponseData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

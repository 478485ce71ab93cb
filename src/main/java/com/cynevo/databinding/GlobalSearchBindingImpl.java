/*
 * Implements GlobalSearchBinding by pushing two texts from responseData into the views: the
 * input's hint and the results label. setResponseData and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and reads the
 * values. When the response gives no search text it picks a fallback hint from a string resource,
 * then applies both texts. hasPendingBindings reports whether any bit is still set.
 */
package com.cynevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.model.LanguageSelection;

public class GlobalSearchBindingImpl extends GlobalSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 come from this ID table; slots 0 to 2, the root NestedScrollView,
        // searchInput and searchResultsText, are the ones whose tags the constructor clears.
        sViewsWithIds.put(2131362079, 3);
        sViewsWithIds.put(2131362806, 4);
        sViewsWithIds.put(2131362807, 5);
        sViewsWithIds.put(2131362656, 6);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public GlobalSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 is searchInput,
        // slot 3 rootLayout, slot 6 resultsList, slot 2 searchResultsText, slot 4 toolbar and slot
        // 5 searchIcon.
        super(bindingComponent, root, 0
            , (AppCompatAutoCompleteTextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (Toolbar) bindings[4]
            , (ImageView) bindings[5]
            );
        // Removes the mapping markers from the three views in slots 0 to 2.
        this.searchInput.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchResultsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives mid-pass leaves its
            // own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageSelection.ResponseDataBean responseData = mResponseData;
        String responseDataSearch = null;
        String searchHint = null;
        String searchResults = null;
        boolean responseDataSearchJavaLangObjectNull = false;

        // Mask 0x3 fires for either a new responseData (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (responseData != null) {
                    // read responseData.search
                    responseDataSearch = responseData.getSearch();
                    // read responseData.searchResults
                    searchResults = responseData.getSearchResults();
                }

                // read (responseData.search) == (null)
                responseDataSearchJavaLangObjectNull = (responseDataSearch) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(responseDataSearchJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: with responseData null, responseDataSearch stays null, the null check is true
        // and the hint is loaded from the resource; when getSearch() returns a value, that value
        // becomes the hint unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // fall back to the string resource when the response has no search text
                searchHint = responseDataSearchJavaLangObjectNull
                        ? searchInput.getResources().getString(2131952268)
                        : responseDataSearch;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // searchResults reaches setText as null when responseData is absent or has no results
            // text, so the label is cleared rather than left as it was.
            this.searchInput.setHint(searchHint);
            TextViewBindingAdapter.setText(this.searchResultsText, searchResults);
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
            // Assigns 0x2 rather than ORing; any pending 0x1 is replaced but falls under the same
            // 0x3 mask, so the next pass does the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setResponseData(@Nullable LanguageSelection.ResponseDataBean ResponseData) {
        this.mResponseData = ResponseData;
        synchronized(this) {
            // OR keeps a pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change at once; the views update only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): responseData
        flag 1 (0x2L): null
        flag 2 (0x4L): responseData.search != null
        flag 3 (0x8L): responseData.search == null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }
}

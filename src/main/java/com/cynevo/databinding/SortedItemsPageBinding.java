/*
 * Declares the public view fields for the sorted_items_page layout and the static inflate entry
 * points that create it. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the binding made for it, cast here to this type.
 * SortedItemsPageBindingImpl supplies the views, including a separate binding for the included
 * leaderboard widget.
 */
package com.cynevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;

public abstract class SortedItemsPageBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Bound from the include_leaderboard view, which sorted_items_page always contains.
     */
    @NonNull
    public final WidgetleaderboardBinding leaderboardInclude;

    /**
     * leaderboardInclude may arrive as null here, because the subclass passes null when the
     * include's view is absent from the inflated tree.
     */
    protected SortedItemsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView titleText, @NonNull TextView subtitleText,
        @NonNull RelativeLayout headerLayout, @NonNull ConstraintLayout contentLayout,
        @NonNull RecyclerView itemsList, @NonNull NestedScrollView scrollView,
        @Nullable WidgetleaderboardBinding leaderboardInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.scrollView = scrollView;
        this.leaderboardInclude = leaderboardInclude;
    }

    @NonNull
    public static SortedItemsPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent, which is null unless one has
        // been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SortedItemsPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout params for the new root view.
        return ((SortedItemsPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sorted_items_page, root, attachToRoot, component));
    }
}

/*
 * View binding that holds a root RelativeLayout, a second RelativeLayout and a TextView, with
 * getRoot returning the root.
 */
package com.cynevo.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AutoadapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RelativeLayout listContainer;

    /**
     * rootView and listContainer have the same type, so only the argument order tells them apart.
     */
    private AutoadapterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout listContainer, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}

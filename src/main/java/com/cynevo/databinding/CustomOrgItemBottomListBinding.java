/*
 * Wraps a TextView root and a nameText TextView, both fixed at construction, so callers can set
 * the name and obtain the root view from getRoot.
 */
package com.cynevo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomOrgItemBottomListBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView nameText;

    private CustomOrgItemBottomListBinding(@NonNull TextView rootView
            , @NonNull TextView nameText
            ) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }


}

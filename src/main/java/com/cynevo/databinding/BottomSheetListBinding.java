/*
 * View binding that holds a LinearLayout root with a ListView, a TextView and a plain View. It
 * only stores the references and returns the root from getRoot.
 */
package com.cynevo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View sheetDivider;

    @NonNull
    public final ListView sheetList;

    @NonNull
    public final TextView sheetTitle;

    private BottomSheetListBinding(@NonNull LinearLayout rootView, @NonNull ListView sheetList,
            @NonNull TextView sheetTitle, @NonNull View sheetDivider) {
        this.rootView = rootView;
        this.sheetList = sheetList;
        this.sheetTitle = sheetTitle;
        this.sheetDivider = sheetDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}

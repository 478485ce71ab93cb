/*
 * Holds a LinearLayout root and four TextView references, all final and set once in the private
 * constructor; getRoot returns the root.
 */
package com.cynevo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FilterBottomsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Arguments come in first, second, third, fourth order, unlike the field declarations. Because
     * all four are TextViews, a swapped argument still compiles and binds the wrong view.
     */
    private FilterBottomsheetBinding(@NonNull LinearLayout rootView
            , @NonNull TextView firstText
            , @NonNull TextView secondText
            , @NonNull TextView thirdText
            , @NonNull TextView fourthText
            ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


}

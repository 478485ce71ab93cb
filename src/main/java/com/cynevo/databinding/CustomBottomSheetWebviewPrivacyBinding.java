/*
 * Pairs a LinearLayout root with a WebView reference, both set once by the private constructor.
 * Callers load content through the public webView field and attach the layout through getRoot.
 */
package com.cynevo.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomSheetWebviewPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    private CustomBottomSheetWebviewPrivacyBinding(@NonNull LinearLayout rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


}

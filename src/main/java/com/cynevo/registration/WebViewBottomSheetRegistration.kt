/*
 * Shows a page in a WebView inside a bottom sheet: onCreate reads the address from the "URL"
 * argument, and onCreateView inflates the layout, enables JavaScript and loads that address.
 */
package com.cynevo.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cynevo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WebViewBottomSheetRegistration : BottomSheetDialogFragment() {
    private lateinit var webView: WebView
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves url as an empty string instead of null.
        url = arguments?.getString("URL") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_bottom_sheet_registration, container, false)
        webView = view.findViewById(R.id.webViewRegistration)
        webView.settings.javaScriptEnabled = true
        // Giving the view a plain WebViewClient keeps followed links inside this sheet instead of
        // handing them to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
        return view
    }

    companion object
}

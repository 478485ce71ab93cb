/*
 * Drives page loading for a WebView hosted by WebViewActivity: it shows the activity's progress
 * dialog as soon as the client is built and dismisses it when a page finishes or a load error
 * arrives. Navigation to hosts under examplehost stays in the WebView, except logout URLs, which
 * close the activity, and PDF links, which are handed to a PDF app. Any other host goes to the
 * activity's openNewTab. Requests to contentlibrary subdomains trigger a storage permission check.
 */
package com.cynevo.customviews

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.cynevo.webview_activity.WebViewActivity

class CustomWebView(activity: WebViewActivity) : WebViewClient() {
    private val activity: WebViewActivity? = activity

    /**
     * The dialog is dismissed only by onPageFinished or onReceivedError, so it stays up until one
     * of them runs.
     */
    init {
        activity.showProgressDialog(activity)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if(activity != null) {
            activity.dismissProgressDialog()
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        if(activity != null) {
            activity.dismissProgressDialog()
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val url = request.url.toString()
        if (isAppHost(url) && request.url.host!!.lowercase().startsWith("contentlibrary.")) {
            activity!!.checkStoragePermission()
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val logoutregex = Regex("(?i).*/Account/Logout")
        val result = logoutregex.matches(url)
        var override = false

        if (isAppHost(url)) {
            if(result) {
                activity!!.exitActivity()
                // Returning false lets the WebView still load the logout URL after exitActivity is
                // called.
                override = false
            }else {
                if (url.endsWith(".pdf")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    try {
                        activity!!.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.toString()
                        // With no app for PDFs, the terms document only shows a toast, while other
                        // PDFs reopen through a hosted web viewer URL in a new tab.
                        if(url.contains("Terms&Conditions_INTERNATIONAL")){
                            Toast.makeText(activity,"Please install a pdf reader",Toast.LENGTH_SHORT).show()
                        }else {
                            val newURL = "https://docs.google.com/viewer?url=$url"
                            activity!!.openNewTab(newURL)
                        }
                    }
                    override = true
                }
            }
        }else{
            activity!!.openNewTab(url)
            override = true
        }
        return override
    }

    private fun isAppHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        val labels = host.lowercase().split(".")
        return labels.size >= 3 && labels[labels.size - 2] == "examplehost"
    }
}

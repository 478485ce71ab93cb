/*
 * A WebView client that takes over every URL load: it writes a line to standard error saying
 * whether the URL contains "python", then returns true, so the WebView itself never loads the URL.
 */
package com.cynevo.utility;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientImpl extends WebViewClient {

    private Activity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.indexOf("python") != -1) {
            System.err.printf("Yes '%s' contains word 'World' %n", url);
        }  else {
            System.err.printf("Sorry %s does not contains word 'World' %n ", url);
        }
        return true;
    }
}

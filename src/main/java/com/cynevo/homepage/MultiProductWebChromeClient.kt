/*
 * Forwards each page console message to the default WebChromeClient handling and changes nothing.
 */
package com.cynevo.homepage

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class MultiProductWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}

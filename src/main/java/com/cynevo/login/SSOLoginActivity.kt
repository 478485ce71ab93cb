package com.cynevo.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.databinding.FragmentNewTabBinding
import com.cynevo.utility.BaseActivity
import java.util.regex.Pattern

class SSOLoginActivity : BaseActivity() {
    private lateinit var binding: FragmentNewTabBinding
    private var webViewBundle: Bundle? = null
    /**
     * Null when the intent has no "url" string, in which case init loads nothing.
     */
    private var url : String? = ""
    private val viewmodel = LoginViewModel()

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        binding.closeButton.setOnClickListener { onBackPressed() }
        binding.closeButton.visibility = View.VISIBLE
        val settings = binding.webView.settings
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        // Clearing history, form data, cache and all cookies before the first load stops a cookie
        // from an earlier session from ending the flow at once in onPageFinished.
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        CookieManager.getInstance().removeAllCookie()
        binding.webView.webViewClient = WebViewClientFrag()
        // Cookies set by other domains during the redirect chain are kept.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true) // set third party cookies enabled

        CookieManager.getInstance().setAcceptCookie(true)

        url?.let { binding.webView.loadUrl(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentNewTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            url = extras.getString("url")
        }
        // Must run after setContentView and after url is read, since init uses the binding and
        // loads url.
        init()
    }

    override fun onPause() {
        super.onPause()
        webViewBundle = Bundle()
        binding.webView.saveState(webViewBundle!!)
    }

    override fun onResume() {
        super.onResume()
    }

    private inner class WebViewClientFrag : WebViewClient() {
        /**
         * Gives the query value named by Constant.accessTokenKey, or null when that parameter is
         * absent or parsing throws.
         */
        private fun extractAccessToken(url: String): String? {
            return try {
                Uri.parse(url).getQueryParameter(Constant.accessTokenKey)
            } catch (ex: Exception) {
                null
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding.iconImage.visibility = View.GONE
            //On login success, capture the auth cookie and save it in app preferences.
            val cookie = CookieManager.getInstance().getCookie(url)
            if (cookie != null) {
                // A header such as "a=1; BHAUTHAPI=xyz" splits into "a=1" and " BHAUTHAPI=xyz", so
                // each piece is trimmed before matching.
                val cookies: Array<String> = cookie.split(";").toTypedArray()
                for (i in cookies) {
                    if (i.trim().contains("BHAUTHAPI")) {
                        val finalCookie = i.trim()
                        val pattern = Pattern.compile("=")
                        // A limit of 2 keeps any '=' inside the value: "BHAUTHAPI=ab=c" yields
                        // "ab=c".
                        val key = finalCookie.split(pattern, 2)[1]
                        AppPreferences.getInstance().loggedInToken = key
                        Constant.setAuthToken(key)
                        val intent = Intent()
                        intent.putExtra(
                            "isSSOLoginSuccess", true
                        )
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        // Only the first matching cookie is used, so the token is stored and the
                        // result set once.
                        break
                    }
                }
            }
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.iconImage.visibility = View.VISIBLE
            // Marker cookies are set before each page loads; a Census preference type sends
            // CensusInitiated, and any other type sends SSOInitiated.
            CookieManager.getInstance().setCookie(url, "isApp=true")
            if(AppPreferences.getInstance().type == "Census") { CookieManager.getInstance().setCookie(url, "CensusInitiated=true") }
            else {CookieManager.getInstance().setCookie(url, "SSOInitiated=true")}
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            //A bhapp:// link carries a one-time token that is sent for validation.
            if (url.contains("bhapp://")) {
                val extractedToken = extractAccessToken(url)
                if(extractedToken != null) {
                    showProgressDialog(this@SSOLoginActivity)
                    // a valid token signs the member in: the login screen goes on with RESULT_OK
                    viewmodel.getIsRegistered().observe(this@SSOLoginActivity) { registered ->
                        dismissProgressDialog()
                        // A non-empty value finishes without a result, so the caller gets
                        // Android's default RESULT_CANCELED.
                        if (registered.isEmpty()) setResult(Activity.RESULT_OK)
                        finish()
                    }
                    viewmodel.getErrorResponse().observe(this@SSOLoginActivity) {
                        dismissProgressDialog()
                        finish()
                    }
                    viewmodel.validateOneTimeUserToken(extractedToken)
                }
                // Returning true keeps the WebView from loading a bhapp link, even one with no
                // token.
                return true
            }
            CookieManager.getInstance().setCookie(url, "isApp=true")
            if(AppPreferences.getInstance().type == "Census") { CookieManager.getInstance().setCookie(url, "CensusInitiated=true") }
            else {CookieManager.getInstance().setCookie(url, "SSOInitiated=true") }
            // False lets the WebView load the URL itself.
            return false
        }
    }
}

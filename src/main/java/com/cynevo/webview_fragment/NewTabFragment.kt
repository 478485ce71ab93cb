/*
 * Fragment that shows a WebView page over the current screen and removes itself from the parent
 * fragment manager's back stack. Both the close button and system Back remove it. onCreateView
 * does all the work in order: it inflates the binding, wires both exits, enables JavaScript and
 * DOM storage, and shows the loading icon from page start to page finish. Only then does it load
 * the URL.
 */
package com.cynevo.webview_fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.cynevo.AppPreferences
import com.cynevo.databinding.FragmentNewTabBinding

// Shows a page over the host screen: the "url" argument, else AppPreferences.thirdLevelUrl.
// The close button pops this fragment off the back stack.
class NewTabFragment : Fragment() {
    private lateinit var binding: FragmentNewTabBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewTabBinding.inflate(inflater, container, false)
        binding.closeButton.visibility = View.VISIBLE
        binding.closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
        // Back closes the page first, before a screen under it (a deal) handles Back itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is registered with viewLifecycleOwner, so it is removed with this
            // fragment's view and Back reaches earlier handlers again.
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        })
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.iconImage.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.iconImage.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        // Only missing arguments or a missing "url" fall back to the preference. If that is null
        // too, nothing is loaded and the page stays blank.
        val url = arguments?.getString("url") ?: AppPreferences.getInstance().thirdLevelUrl
        url?.let { binding.webView.loadUrl(it) }
        return binding.root
    }
}

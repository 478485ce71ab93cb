/*
 * Runs the home screen, which shows either native content (slider, category lists) or a
 * full-screen WebView of the portal, chosen by the stored app flow. onCreateView binds the views,
 * reads preferences, sets up the WebView through multiProductPage and asks the view model for a
 * language change. The response observer copies carousel, custom and top categories into
 * DataCache, rebinds the localized text and fetches saved offer ids; the saved-ids observer then
 * refreshes the list and requests notification data. In the WebView, URL fragments seen when a
 * page finishes hand navigation to HomeActivity screens, and the page then goes back or reloads
 * the deep link. Localization and app cookies are rewritten before each page load.
 */
package com.cynevo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.MobileJSBridge
import com.cynevo.R
import com.cynevo.adapter.ListRecyclerAdapter
import com.cynevo.databinding.HomePageBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.Utility

class HomeFragment : BaseFragment() {

    /**
     * Set on the deep-link URL in clearCookies and on every loading URL in onPageStarted, after
     * any localization cookie.
     */
    private val appCookie = "IsApp = true; path=/"
    private lateinit var binding: HomePageBinding
    private var vpSlider: ViewPager? = null
    private var topCategoryRecyclerView: RecyclerView? = null
    private var recommended: TextView? = null
    private var lra: ListRecyclerAdapter? = null
    private var customCategoryRecyclerView: RecyclerView? = null
    private var webview: WebView? = null
    private var language: String? = null
    private var url: String? = null
    private var flow: String? = null
    private var onlyMulti: Boolean? = null
    private var contentlayout: ConstraintLayout? = null
    /**
     * Redraws every row of lra when it has been set, and does nothing while it is null; onResume
     * also calls it.
     */
    fun notifyListChanged() {
        lra?.notifyDataSetChanged()
    }

    private var cm: CookieManager? = null
    /**
     * When true, the next onPageFinished puts currentsearchword back into the search box and
     * resets the flag, so it covers one page load only.
     */
    private var backpressedCheckWeb = false
    private var lineOne: TextView? = null
    private var lineTwo: TextView? = null
    private var lineThree: TextView? = null
    private var compViewmore: RelativeLayout? = null
    /**
     * Set when a finished URL contains the custom-card path and reset at the start of every
     * intercepted link.
     */
    private var webError = false


    /**
     * Cleared on every finished page unless backpressedCheckWeb is set.
     */
    private var currentsearchword: String? = ""

    private var spotLightSectionTitleView: TextView? = null
    /**
     * Filled from whichever of customCategory1 and customCategory2 has the id taken from a
     * CustomSection URL; if both match, customCategory2 wins because it is checked second.
     */
    private var customName = ""
    private var currentUrl: String? = null
    /**
     * Set before the goBack or reload calls that follow a hand-off to a native screen.
     */
    private var multiGoback = false
    /**
     * Starts true, so the first response triggers apiCallBack; the flag is then cleared and later
     * responses do not fetch the home page again.
     */
    private var userRequestedLanguageChange = true
    lateinit var homePageViewModel: HomePageViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomePageBinding.inflate(inflater, container, false)
        homePageViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        // ADJUST_RESIZE makes the window shrink while the soft keyboard is shown, keeping the
        // WebView's inputs visible.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        contentlayout = binding.contentMain.contentLayout
        vpSlider = binding.contentMain.pager
        spotLightSectionTitleView = binding.contentMain.spotLightSectionTitle
        recommended = binding.contentMain.recommended
        lineOne = binding.contentMain.lineOne
        lineTwo = binding.contentMain.lineTwo
        compViewmore = binding.contentMain.compViewmore
        lineThree = binding.contentMain.lineThree
        // Forced with !! in changeLanguage calls here and in onResume, so a null stored language
        // throws.
        language = AppPreferences.getInstance().language2
        webview = binding.webView
        customCategoryRecyclerView = binding.contentMain.customCategoryRecyclerView
        topCategoryRecyclerView = binding.contentMain.topCategoryRecyclerView
        cm = CookieManager.getInstance()
        flow = AppPreferences.getInstance().appFlow
        onlyMulti = AppPreferences.getInstance().isOnlyMultiProduct
        // Runs before any response arrives; changeLocalLanguage runs it again for each response,
        // and each run clears the cache, history and cookies and reloads the deep link.
        multiProductPage()
        changeLanguage(language!!)

        // Uses the localized search text once DataCache has a language selection, otherwise the
        // string resource.
        if (DataCache.getInstance()?.languageSelection == null) {
            HomeActivity.searchTextView!!.setHint(getString(R.string.search_placehoder))

        } else {
            HomeActivity.searchTextView!!.setHint(DataCache.getInstance().languageSelection.search)
        }
        homePageViewModel.responseData.observe(viewLifecycleOwner) { response ->
            if (response.carouselOffers != null) {
                DataCache.getInstance().menuItems = response.carouselOffers
            }
            if (response.customCategories != null) {
                DataCache.getInstance().customCategoryList = response.customCategories
            }
            if (response.topCategories != null) {
                DataCache.getInstance().seasonalOffers = response.topCategories
            }
            // The text is rebound before saved ids are requested, and the page is reconfigured
            // before the one-time home page fetch.
            changeLocalLanguage()
            homePageViewModel.fetchSavedOfferIds()
            if (userRequestedLanguageChange) {
                apiCallBack()
                userRequestedLanguageChange = false
            }
        }
        // Chains the next request: once saved offer ids arrive, the list is redrawn and
        // notification data is requested.
        homePageViewModel.savedOfferIdsResponse.observe(viewLifecycleOwner) { activity ->
            lra?.notifyDataSetChanged()
            homePageViewModel.fetchNotificationData()

        }
        return binding.root

    }


    private fun changeLanguage(language2: String) {
        // Passes the language code and the hosting activity to the view model.
        homePageViewModel.requestLanguageChange(language2, requireActivity())
    }

    private fun apiCallBack() {
            // The dialog shown here is dismissed in onPageFinished, in shouldOverrideUrlLoading or
            // in onStop.
            showProgressDialog(activity)
            homePageViewModel.fetchHomePage()

    }

    private fun changeLocalLanguage() {
        // Binds the cached language selection to the layout's bean variable, then rebuilds the
        // WebView setup so the page reloads.
        binding.contentMain.setBean(DataCache.getInstance().languageSelection)
        multiProductPage()
    }

    /**
     * Shared by clearCookies and onPageStarted; holds the localization cookie extracted most
     * recently.
     */
    var cookieValue: String? = ""
    private fun clearCookies(context: Context?) {

        val url = Utility.getDeepLinkUrl()
        cookieValue = KotlinUtility.extractLocalizationCookie(url, "Localization")
        // removeAllCookies gets a null callback, so it does not wait for completion before the
        // cookies below are set; flush then persists them.
        cm!!.removeAllCookies(null)
        if (!cookieValue.equals("", ignoreCase = true)) {
            cm!!.setCookie(url, cookieValue)
        }
        cm!!.setCookie(url, appCookie)
        cm!!.flush()
    }

  @SuppressLint("SetJavaScriptEnabled")
  private fun multiProductPage() {

      // The comparison ignores case and is false for a null flow, so anything but "MultiProduct"
      // shows the native layout; INVISIBLE keeps the hidden view's layout space.
      if (flow.equals("MultiProduct",ignoreCase = true) ) {
          contentlayout!!.visibility = View.INVISIBLE
          webview!!.visibility = View.VISIBLE
      }  else{
          contentlayout!!.visibility = View.VISIBLE
          webview!!.visibility = View.INVISIBLE

      }
       // The portal page needs script and DOM storage; this chrome client is replaced by the one
       // set further down.
       webview!!.settings.javaScriptEnabled = true
       webview!!.settings.domStorageEnabled = true
       webview!!.settings.loadsImagesAutomatically = true
       webview!!.settings.loadWithOverviewMode = true
       webview!!.settings.userAgentString = "benefithubWebview"
       webview!!.webChromeClient = WebChromeClient()


      // Kept in a field so reloadWebViewUrl can return to the same deep link.
      url = Utility.getDeepLinkUrl()
       // A document the portal builds in the page (a blob: URL) is read by the page's script and
       // handed to the app through this bridge, which saves and offers it.
       val jsBridge = MobileJSBridge(requireContext())
       webview!!.addJavascriptInterface(jsBridge, "Android")
       // Example: a blob URL runs the bridge script; mimetype "application/pdf" goes to
       // HomeActivity.openDocument; "application/msword", or a URL containing ".pdf" with another
       // type, opens an ACTION_VIEW intent; other downloads get no handling here.
       webview!!.setDownloadListener { downloadurl: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->
           if (downloadurl!!.startsWith("blob:")) {
               webview!!.loadUrl(jsBridge.buildBlobDownloadScript(downloadurl))
           } else if ("application/pdf" == mimetype || "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" == mimetype || "application/.docx" == mimetype || "application/msword" == mimetype || "application/vnd.openxmlformats-officedocument.wordprocessingml.document" == mimetype || downloadurl!!.contains(
                   ".pdf")
           ) {
               val i = Intent(Intent.ACTION_VIEW, Uri.parse(downloadurl))
               if (mimetype!!.contains("pdf")) {
                   (context as HomeActivity?)!!.openDocument(downloadurl!!,
                           mimetype)
               } else {
                   startActivity(i)
               }
           }
       }

       // Third-party cookies are allowed for this WebView, and onPageStarted repeats this on every
       // load.
       cm!!.setAcceptThirdPartyCookies(webview!!, true)
       cm!!.setAcceptCookie(true)
       // Captured by the client below and sent with the first load and with every in-domain link.
       val newheaders = HashMap<String, String>()
       newheaders.putAll(Constant.getHeader())

       // Cache, history and cookies are cleared before the load, so each setup starts from an
       // empty back stack.
       webview!!.clearCache(true)
       webview!!.clearHistory()

       clearCookies(context)


      webview!!.webChromeClient = object : WebChromeClient() {
          override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
              return super.onConsoleMessage(consoleMessage)
          }
      }


       webview!!.webViewClient = object : WebViewClient() {




           override fun onLoadResource(view: WebView, url: String) {
               super.onLoadResource(view, url)
           }


           // Every URL check below is a separate if, so a URL matching several markers runs each
           // matching branch in turn.
           override fun onPageFinished(view: WebView, url: String) {
               dismissProgressDialog()
            if (backpressedCheckWeb){
                backpressedCheckWeb = false
                HomeActivity.searchTextView!!.setText(currentsearchword)
            }
               else{
                HomeActivity.searchTextView!!.setText("")
                   currentsearchword = ""
            }

               // Hides the activity's views, returns the WebView to the deep link and marks the
               // activity as on its home page.
               if (url.contains("#DiscountAndRewards")) {
                   (context as HomeActivity).setViewVisibility(View.GONE)
                    reloadWebViewUrl()
                   (context as HomeActivity).setHomePage(true)
               }
               if (url.contains("#localdeals")) {
                   (context as HomeActivity).setViewVisibility(View.GONE)
                    multiGoback = true
                   reloadWebViewUrl()
                   (context as HomeActivity).showLocalDeals()
               }
               // The goBack is delayed 1000 ms, while the Newest branch goes back at once; both
               // open the unfiltered list with their own label.
               if (url.contains("#MostPopular")) {
                   (context as HomeActivity).setViewVisibility(View.GONE)
                   val handler = Handler(Looper.getMainLooper())
                   handler.postDelayed({
                       multiGoback = true
                       webview!!.goBack()
                   }, 1000)
                   (context as HomeActivity).showNoFilterList("Popular")
               }
               if (url.contains("#Newest")) {
                   (context as HomeActivity).setViewVisibility(View.GONE)
                   multiGoback = true
                   webview!!.goBack()
                   (context as HomeActivity).showNoFilterList("Newest")
               }
               if (url.contains("#SeasonalOffers")) {
                   (context as HomeActivity).setViewVisibility(View.GONE)
                    multiGoback = true
                   reloadWebViewUrl()
                   (context as HomeActivity).showSeasonalOffers(DataCache.getInstance().seasonalOfferName)
               }

               // Opens a landing list with fixed arguments and, unlike the branches above, leaves
               // the activity's views visible.
               if (url.contains("#Category/Quarantine_Relief")) {

                   reloadWebViewUrl()
                  (context as HomeActivity?)!!.toLandingPagePlaceOfferList("Everyday Savings",
                          "26",
                          false,
                          "",
                          "")
               }

               if (url.contains("/#pages/customcard/")) {
                   webError = true
               }
               // Example: ".../#CustomSection/42" splits on "/" into pieces ending with "42",
               // which is used as the category id; the v2 path is excluded.
               if (url.contains("/#CustomSection/") && !url.contains("/#CustomSectionv2/")) {
                   try {
                       (context as HomeActivity).setViewVisibility(View.GONE)
                       // The last path segment is the custom category id
                       val urlPrams = url
                           .split("/".toRegex(), 0).toTypedArray()
                       val categoryId = urlPrams[urlPrams.size - 1]
                       if (DataCache.getInstance()
                               .customCategory1 != null && DataCache.getInstance()
                               .customCategory1.id == categoryId
                       ) {
                           customName = DataCache.getInstance().customCategory1.name
                       }
                       if (DataCache.getInstance()
                               .customCategory2 != null && DataCache.getInstance()
                               .customCategory2.id == categoryId
                       ) {
                           customName = DataCache.getInstance().customCategory2.name
                       }
                       webview!!.goBack()
                       currentUrl = url
                       (context as HomeActivity?)!!.toLandingPagePlaceOfferList("",
                               categoryId,
                               true, "", "")
                   } catch (e: Exception) {
                       // Any exception, including a failed cast of context, is printed and the
                       // page stays where it is.
                       e.printStackTrace()
                   }
               }

               super.onPageFinished(view, url)
           }


           override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
               // The localization cookie is taken from each URL as it starts loading and set only
               // when non-empty, followed by the app cookie, then flushed.
               cookieValue = KotlinUtility.extractLocalizationCookie(url, "Localization")
               if (cookieValue != null && !cookieValue.equals("", ignoreCase = true)) {
                   cm!!.setCookie(url, cookieValue)
               }
               cm!!.setCookie(url, appCookie)
               cm!!.setAcceptThirdPartyCookies(webview!!, true)
               cm!!.flush()
               super.onPageStarted(view, url, favicon)
           }


           // Always returns true, so the WebView never follows a link on its own; links are loaded
           // here or passed to the activity.
           override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
               var url = request?.url.toString()
               webError = false
               dismissProgressDialog()
               if (AppPreferences.getInstance() != null) {
                   // Example: with domain d, host "d" or "x.d" passes the check below, but "xd"
                   // fails because endsWith requires the leading dot.
                   var domain = "benefithub" + AppPreferences.getInstance().topLevelDomain

                   if (url.contains("open.url/")) {
                       // The stripped URL decides the host check and is what openUrl receives,
                       // while in-domain loads use the original request URL.
                       url = url.replace("open.url/", "")

                   }

                   val urlHost = Uri.parse(url).host
                   if (urlHost != null && (urlHost.equals(domain, ignoreCase = true) || urlHost.endsWith(".$domain", ignoreCase = true))) {

                       val host = request?.url?.host
                       if (host != null && (host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)) &&
                           AppPreferences.getInstance().getMfaToken() != null && AppPreferences.getInstance()
                           .getMfaToken().length > 0
                       ) {
                           // The MFA token is set as a cookie only when the original request host
                           // is in the domain and the token is non-empty.
                           cm!!.setCookie(request?.url.toString(), AppPreferences.getInstance().getMfaToken())
                       }

                       if (url.contains("DiscountAndRewards")) {
                           reloadWebViewUrl()
                           (context as? HomeActivity)?.setHomePage(true)
                       }
                       // In-domain PDFs open in an external viewer and are not loaded into the
                       // WebView.
                       if (url.contains(".pdf")) {
                           val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                           startActivity(i)
                           return true
                       }
                       view?.loadUrl(request?.url.toString(), newheaders)
                   } else {
                       (context as? HomeActivity)?.openUrl(url)

                   }
               }
               return true
           }

       }

       // The first load happens only when a deep link URL exists.
       if (url != null) {
           webview!!.loadUrl(url!!, newheaders)
       }
    }

    private fun reloadWebViewUrl() {
        // Hides the WebView while the deep link reloads with fresh headers and shows it again
        // after a fixed 3000 ms, without waiting for the load to finish.
        webview!!.visibility= View.INVISIBLE
        val newheaders = HashMap<String, String>()
        newheaders.putAll(Constant.getHeader())
        if (url != null) {
            webview!!.loadUrl(url!!, newheaders)
        }
        Handler(Looper.getMainLooper()).postDelayed({ webview!!.visibility= View.VISIBLE }, 3000)
    }


    override fun onResume() {
        super.onResume()
        // Repeats the language request only when no language selection is cached yet.
        if (DataCache.getInstance().languageSelection == null) {
           changeLanguage(language!!)
        }
        notifyListChanged()
    }


    override fun onStop() {
        super.onStop()
        // Dismissed here so the progress dialog does not stay up after the fragment stops.
        dismissProgressDialog()
    }


}

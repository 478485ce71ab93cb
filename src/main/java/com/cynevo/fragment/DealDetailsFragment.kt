/*
 * Shows one deal and lets the user copy its coupon, open its links, bookmark it and rate the app.
 * onCreateView reads the arguments, and onViewCreated asks the fragment-scoped HomePageViewModel
 * to fetch the deal. It then observes four LiveData streams: deal details, login required, errors
 * and bookmark results. When details arrive, initFields fills every view from dealDetails.value
 * and starts a rating check whose result is kept in shouldShowRatingAlert until an outside caller
 * invokes showRatingDialogIfNeeded. Taps go through onClick, and the deal buttons end in
 * handleGetDealAndSecondaryCTA, which opens a URL directly or builds a click-tracking URL and logs
 * analytics.
 */
package com.cynevo.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.WebUrls
import com.cynevo.databinding.DealDetailsBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.DealDetails
import com.cynevo.model.ShowRating
import com.cynevo.model.UpdateRating
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.ReviewPromptManager
import com.cynevo.utility.Utility
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine
import com.google.firebase.analytics.FirebaseAnalytics

import org.json.JSONException
import org.json.JSONObject

import at.blogc.android.views.ExpandableTextView

/**
 * Implements View.OnClickListener itself, so onViewCreated registers this fragment as the listener
 * of several views and onClick tells them apart by identity.
 */
class DealDetailsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Offer id from the "id" argument, used for bookmarking and the rating requests;
     * refreshBookmarkIcon unwraps it with !!, so the argument must be present whenever the
     * bookmark button is shown.
     */
    private var id: String? = null
    private var expandableData: String? = null
    private var formattedAddress: String? = null
    /**
     * Working copy of the cashback text that changeCurrency rewrites in place; it is separate from
     * the view model's field of the same name.
     */
    private var CashbackFormattedV2: String? = null
    /**
     * Set to true only on the offline branch of onViewCreated; the check before that branch sees a
     * value left by an earlier view of this same fragment instance.
     */
    private var disableClick = false
    /**
     * Filled from the server by showRatingModal and cleared after a successful updateRatingModal;
     * showRatingDialogIfNeeded reads it.
     */
    private var shouldShowRatingAlert = false
    private var isBrandsOffer = false
    /**
     * When false, the bookmark icon stays hidden and refreshBookmarkIcon leaves it untouched.
     */
    private var showBookmarkButton = false
    /**
     * These four dialog views are assigned in showCustomDialog; changeLocalLanguageAlert unwraps
     * them with !!, so it must only run after that assignment.
     */
    private var noThanks: TextView? = null
    private var yesRate: TextView? = null
    private var rateLater: TextView? = null
    private var textDialog: TextView? = null
    private var ratingStatus: String? = null
    private var trimmed: CharSequence? = null
    /**
     * Passed with !! to fetchLocalDealDetails, so a missing "localDealParams" argument throws as
     * soon as the fragment goes online in onViewCreated.
     */
    private var localDealParams: String? = null
    private var isLocalDeal = false
    private var isTravelPage = false

    private lateinit var binding: DealDetailsBinding
    private lateinit var reviewPromptManager: ReviewPromptManager
    /**
     * Lets the details observer skip exactly one null emission, which is the value LiveData may
     * deliver before the fetch completes; any later null closes the screen.
     */
    private var isFirstTime = true

    /**
     * Enabled from construction; onCreateView ties it to the view lifecycle, and onDestroyView
     * removes it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The deal was added with its back stack entry, which Back closes with it.
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Obtained with the fragment as owner, so the view model and its LiveData belong to this
     * fragment instance and are not shared with HomeActivity.
     */
    lateinit var homePageViewModel: HomePageViewModel

    /**
     * Changes the currency format at runtime
     */
    private fun changeCurrency() {
        // Each item of homeSections is cast to String, and every occurrence of it in the cashback
        // text is replaced with the country symbol. For example, an item "A" with symbol "B" turns
        // "A5" into "B5". A null cashback text stays null, and a non-String item throws
        // ClassCastException.
        if (DataCache.instance.homeSections != null) {
            for (homeSectionsItem in DataCache.instance.homeSections) {
                CashbackFormattedV2 =
                    CashbackFormattedV2?.replace(
                        homeSectionsItem as String,
                        AppPreferences.instance.countrySymbol
                    )
            }
        }
    }

    /**
     * Each dialog label uses the server language string when it is non-null and an English literal
     * otherwise.
     */
    private fun changeLocalLanguageAlert() {
        textDialog!!.text = if (DataCache.instance.languageSelection?.enjoyingBenefitHubApp != null) {
            DataCache.instance.languageSelection?.enjoyingBenefitHubApp
        } else {
            "Enjoying the BenefitHub App?"
        }
        yesRate!!.text = if (DataCache.instance.languageSelection?.yesRateIt != null) {
            DataCache.instance.languageSelection?.yesRateIt
        } else {
            "YES! RATE IT!"
        }
        rateLater!!.text = if (DataCache.instance.languageSelection?.rateLater != null) {
            DataCache.instance.languageSelection?.rateLater
        } else {
            "RATE LATER"
        }
        noThanks!!.text = if (DataCache.instance.languageSelection?.noSendFeedback != null) {
            DataCache.instance.languageSelection?.noSendFeedback
        } else {
            "NO? SEND US FEEDBACK"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated here and reused by every other method, so none of them may run
        // before onCreateView.
        binding = DealDetailsBinding.inflate(inflater, container, false)
        val view = binding.root
        homePageViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        // requireArguments throws if the fragment was created without a Bundle; missing keys give
        // null strings and false booleans.
        id = requireArguments().getString("id")
        AppPreferences.instance.setOnRefreshNearYou(false)

        reviewPromptManager = ReviewPromptManager()

        isBrandsOffer = requireArguments().getBoolean("isBrandOffers")
        showBookmarkButton = requireArguments().getBoolean("showBookmarkButton")
        if (!showBookmarkButton) {
            binding.imageView.visibility = View.GONE
        }
        localDealParams = requireArguments().getString("localDealParams")
        formattedAddress = requireArguments().getString("formattedAddress")
        isLocalDeal = requireArguments().getBoolean("isLocalDeal")
        isTravelPage = requireArguments().getBoolean("isTravelPage")
        
        // Register back press callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as HomeActivity).showBottomNav()
        backPressCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        refreshBookmarkIcon()
    }

    /**
     * The progress dialog opened here is closed by initFields, disableClick or one of the
     * observers below, depending on how the fetch ends.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgressDialog(requireActivity())
        (activity as HomeActivity).setViewVisibility(View.GONE)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        binding.imageView.setOnClickListener(this)
        binding.viewAllDealsText.setOnClickListener(this)
        binding.copyCodeButton.setOnClickListener(this)
        binding.getDealButton.setOnClickListener(this)
        binding.viewAllButton.setOnClickListener(this)
        binding.getDealButton.visibility = View.GONE // hide get deal button to show after data is initialized

        // Binds the current language strings to the layout; bindLanguageStrings repeats this later
        // when language data is available.
        binding.responseDataBean = DataCache.instance.languageSelection
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        if (disableClick) {
            disableClick()
        }

        doNothing()
        // When online, the deal is fetched and the rest happens in the observers. When offline,
        // the flag is set and the click listeners are removed so the screen stays inert.
        if (Utility.isNetworkConnected(activity)) {
            /** get localDeal details here **/
            homePageViewModel.fetchLocalDealDetails(localDealParams!!)

        } else {
            disableClick = true
            Utility.showOfflineDialog(activity)
            disableClick()
        }


        /**
         * Live data is received here from ViewModel
         */
        homePageViewModel.dealDetails.observe(viewLifecycleOwner, Observer<DealDetails.ResponseDataBean.OfferBean?> { details ->
            if (isFirstTime && details == null) {
                // The first null is treated as the initial empty state and is ignored, with no
                // progress dismissal or navigation.
                isFirstTime = false
                return@Observer
            }
            
            if (details != null) {
                // initFields reads homePageViewModel.dealDetails.value, which at this point holds
                // the same object as details.
                initFields()
                (activity as HomeActivity).hideBottomNav()
                val bundle = Bundle()
                bundle.putString(Constant.offerIdKey, details.id)
                bundle.putString(Constant.offerNameKey, details.programName)
                Utility.logAnalyticsEvent(requireActivity(), Constant.offerViewEvent, bundle)
            } else {
                // A null after the first emission means the fetch produced no offer, so the
                // progress dialog is closed and the fragment is popped.
                dismissProgressDialog()
                parentFragmentManager.popBackStack()
            }
        })

        // The token is cleared and the auth headers are rebuilt before the splash screen opens, so
        // later requests do not carry the old token.
        homePageViewModel.requiresLogin.observe(viewLifecycleOwner, Observer<Boolean> { 
            dismissProgressDialog()
            Toast.makeText(activity, " Unauthorized.\n Please login to continue.", Toast.LENGTH_LONG).show()
            //reset user data
            AppPreferences.instance.setLoggedInToken(null)
            Constant.applyAuthHeaders()
            (requireActivity() as HomeActivity).openSplashScreen()
        })

        homePageViewModel.responseError.observe(viewLifecycleOwner, Observer<com.android.volley.VolleyError> { error ->
            hideProgressDialog()
            Utility.handleVolleyError(activity, "DealDetails", error)
            hideProgressDialog()
        })



        // Fires after a save or remove request finishes; the icon is redrawn from DataCache rather
        // than from the response value.
        homePageViewModel.savedOfferIdsResponse.observe(viewLifecycleOwner, Observer<Boolean> {
            dismissProgressDialog()
            refreshBookmarkIcon()
        })
    }

    /**
     * Only the Get Deal, bookmark and View All Deals listeners are removed; copyCodeButton and
     * viewAllButton keep theirs, and onClick still checks the network on every tap.
     */
    private fun disableClick() {
        binding.getDealButton.setOnClickListener(null)
        binding.imageView.setOnClickListener(null)
        binding.viewAllDealsText.setOnClickListener(null)
        hideProgressDialog()
    }

    /**
     * Every value here comes from dealDetails.value, so this must only run after a non-null deal
     * has been posted.
     */
    private fun initFields() {
        
        binding.contentLayout.visibility = View.VISIBLE
        
        /**
         * Show merchant logo
         */
        if (homePageViewModel.dealDetails.value?.imageUrl.isNullOrEmpty() && homePageViewModel.dealDetails.value?.largeProgramImg.isNullOrEmpty()) {
            // The logo is hidden only when both image fields are null or empty. Otherwise the `?:`
            // picks largeProgramImg whenever it is non-null and uses imageUrl only when it is
            // null.
            binding.logoImage.visibility = View.GONE
        } else {
            Utility.loadImageWithPlaceholder(
                requireContext(),
                homePageViewModel.dealDetails.value?.largeProgramImg ?: homePageViewModel.dealDetails.value?.imageUrl,
                binding.logoImage,
                null
            )
        }

        /**
         * Hide view all deals button when not applicable
         */
        if (homePageViewModel.dealDetails.value?.hasMoreDeals == false || (homePageViewModel.dealDetails.value?.fMTCAutomated == true && !homePageViewModel.dealDetails.value?.typeTag.isNullOrEmpty() && homePageViewModel.dealDetails.value?.typeTag!!.contains("neighborhood"))) {
            // A null hasMoreDeals leaves the link visible. It is hidden when hasMoreDeals is
            // false, or when fMTCAutomated is true and typeTag contains "neighborhood".
            binding.viewAllDealsText.visibility = View.GONE
        }

        // Program name
        binding.expiryText.text = homePageViewModel.dealDetails.value?.programName
        // Deal text (offerValue)
        binding.codeText.text = homePageViewModel.dealDetails.value?.offerValue

        // Location/Address
        if (!formattedAddress.isNullOrEmpty()) {
            binding.locationText.visibility = View.VISIBLE
            binding.valueText.visibility = View.VISIBLE
            // Runs of whitespace, including line breaks, collapse to single spaces, so "a  b\nc"
            // is shown as "a b c". The map intent below then uses this cleaned text.
            binding.valueText.text = formattedAddress!!.replace("\\s+".toRegex(), " ")
            binding.valueText.setOnClickListener {
                // The shown text is appended to the navigation URI as it is, and the intent is
                // limited to the Maps package; if that app is missing, ActivityNotFoundException
                // leads to a toast.
                val gmmIntentUri = Uri.parse("google.navigation:q=" + binding.valueText.text)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                try {
                    startActivity(mapIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(context, getString(R.string.please_install_map), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Coupon code button
        if (homePageViewModel.dealDetails.value?.couponCode != null && homePageViewModel.dealDetails.value?.couponCode!!.isNotEmpty()) {
            binding.copyCodeButton.visibility = View.VISIBLE
            // The label joins the localized prefix, ": " and the code, for example "Copy Coupon
            // Code: SAVE10".
            binding.copyCodeButton.text = (DataCache.instance.languageSelection?.copyCouponCode ?: "Copy Coupon Code") + ": " + homePageViewModel.dealDetails.value?.couponCode
        } else {
            binding.copyCodeButton.visibility = View.GONE
        }

        // View all offers button
        if (homePageViewModel.dealDetails.value?.secondaryButtonTitle != null && homePageViewModel.dealDetails.value
                ?.secondaryButtonAction != null && homePageViewModel.dealDetails.value?.secondaryButtonTitle!!.isNotEmpty() && homePageViewModel.dealDetails.value
                ?.secondaryButtonAction!!.isNotEmpty()
        ) {
            // The secondary button appears only when both its title and its action are non-empty,
            // because onClick unwraps the action with !!.
            binding.viewAllButton.visibility = View.VISIBLE
            binding.viewAllButton.text = homePageViewModel.dealDetails.value?.secondaryButtonTitle
        } else {
            binding.viewAllButton.visibility = View.GONE
        }

        // Get Deal button
        binding.getDealButton.visibility = View.VISIBLE
        if (homePageViewModel.dealDetails.value?.primaryButtonTitle != null && homePageViewModel.dealDetails.value?.primaryButtonTitle!!.isNotEmpty()) {
            binding.getDealButton.text = homePageViewModel.dealDetails.value?.primaryButtonTitle
        } else {
            binding.getDealButton.text = getString(R.string.get_deal)
        }

        // normal vs. cashback data:
        if (homePageViewModel.dealDetails.value != null) {
            // The formatted zero amount is the value that counts as no cashback. Matching it, or
            // an empty string, hides detailText, while a null cashback leaves its visibility
            // unchanged.
            val value0 = KotlinUtility.getFormattedZeroAmount()
            val CashbackPercentage = homePageViewModel.dealDetails.value?.CashbackFormattedV2
            if (CashbackPercentage != null) {
                binding.detailText.visibility = if (CashbackPercentage.isEmpty() || CashbackPercentage == value0) View.GONE else View.VISIBLE
                if (binding.detailText.visibility == View.VISIBLE) {
                    CashbackFormattedV2 = CashbackPercentage
                    changeCurrency()

                    // Apply all translations using regex replacements
                    var cashbackText: String? = null

                    // Translate cashback text if language data exists
                    if (DataCache.instance.languageSelection != null) {
                        // Constant.upToLabel is used as a case-insensitive regex pattern, not as a
                        // literal. With "Up to" as the label, "UP TO 10% cash back" becomes the
                        // upTo string, then " 10% ", then the cashBack string.
                        cashbackText = CashbackFormattedV2?.replace(
                            Regex("(?i)" + Constant.upToLabel),
                            DataCache.instance.languageSelection.upTo
                        )
                        cashbackText = cashbackText?.replace(
                            Regex("(?i)Cash Back"),
                            DataCache.instance.languageSelection.cashBack
                        )
                    }

                    // Set the translated text to the view
                    if (cashbackText != null) {
                        // With no language data, cashbackText stays null, so detailText keeps
                        // whatever text the layout gave it.
                        binding.detailText.text = cashbackText
                    }
                }
            }
        }

        // Long description (longDescription)
        try {
            if (homePageViewModel.dealDetails.value?.longDescription != null && homePageViewModel.dealDetails.value?.longDescription!!.isNotEmpty()) {
                expandableData = homePageViewModel.dealDetails.value?.longDescription
                if (expandableData == null || expandableData.equals("", ignoreCase = true)) {
                    expandableData = homePageViewModel.dealDetails.value?.longDescription
                }
                // Html.fromHtml turns the HTML into styled text, and trim removes the trailing
                // newlines that block tags leave behind, so the line count in
                // setExpansionBehaviour is not inflated by empty lines.
                trimmed = trim(Html.fromHtml(expandableData))
                binding.expandableDetailText.text = trimmed
                binding.expandableDetailText.setLinkTextColor(ContextCompat.getColor(requireActivity(), (R.color.colorAccent)))
                // LinkMovementMethod makes the links in the description tappable, in the accent
                // colour set above.
                binding.expandableDetailText.setMovementMethod(LinkMovementMethod.getInstance())
            }
        } catch (e: Exception) {
            // getStackTraceString only builds and returns a string, so a failure here leaves the
            // description unset and initFields continues.
            Log.getStackTraceString(e)
        }
        // Called after the description text is set, because it measures that text's line count.
        setExpansionBehaviour()
        // Starts the asynchronous rating check; it only sets shouldShowRatingAlert and never opens
        // the dialog itself.
        showRatingModal(id) // for rating modal api

        hideProgressDialog()
        // This second pass rewrites only the field; detailText already received its text above.
        changeCurrency()
    }

    /**
     * Every action needs the network; offline taps only show the offline dialog.
     */
    @SuppressLint("InvalidAnalyticsName")
    override fun onClick(v: View) {
        val bundle: Bundle
        if (Utility.isNetworkConnected(activity)) {
            if (v == binding.copyCodeButton) {
                bundle = Bundle()
                bundle.putString("binding.copyButton_coupon_code", "binding.copyButton_coupon_code")
                mFirebaseAnalytics!!.logEvent("binding.copyButton_coupon_code", bundle)
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var couponCode = ""
                couponCode = if (DataCache.instance.languageSelection != null && DataCache.instance.languageSelection.couponCodeCopied != null) {
                    DataCache.instance.languageSelection.couponCodeCopied
                } else {
                    requireActivity().getResources().getString(R.string.couponCodeCopied)
                }
                // The localized "copied" message becomes the clip label, and the coupon code
                // becomes the clip content.
                val clip = ClipData.newPlainText(couponCode, homePageViewModel.dealDetails.value?.couponCode ?: null)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, couponCode, Toast.LENGTH_SHORT).show()
            } else if (v == binding.getDealButton) {
                // Handle primary button action
                homePageViewModel.dealDetails.value?.primaryButtonAction?.let { handleGetDealAndSecondaryCTA(it, "LinkURL") }
            } else if (v == binding.viewAllButton) {
                // Handle secondary button action
                handleGetDealAndSecondaryCTA(homePageViewModel.dealDetails.value?.secondaryButtonAction!!, "SecondaryLinkURL")
            } else if (v == binding.imageView) {
                showProgressDialog(requireActivity())
                val bundle = KotlinUtility.createLocalizationBundle(homePageViewModel.dealDetails.value?.programName)
                // The saved state is read from the icon itself: if its constant state matches
                // ic_heart, the offer counts as not saved and is saved; any other drawable removes
                // it. The progress dialog and the icon are settled later by the
                // savedOfferIdsResponse observer.
                val iconDrawableState = binding.imageView.drawable.constantState
                val placeholderDrawableState = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_heart)!!.constantState

                if (iconDrawableState == placeholderDrawableState) {
                    homePageViewModel.saveOfferForLater(this.id)

                    // Log bookmark added event
                    Utility.logAnalyticsEvent(requireContext(), Constant.bookmarkAddEvent, bundle)

                    // Request review after bookmarking
                    KotlinUtility.requestReviewIfEligible(reviewPromptManager, requireActivity(), true)
                } else {
                    homePageViewModel.removeMySavedOffer(this.id!!)
                    Utility.logAnalyticsEvent(requireContext(), Constant.bookmarkRemoveEvent, bundle)
                }

            } else if (v == binding.viewAllDealsText) {
                // Null program name and id become "" before they are handed to HomeActivity.
                val programName = if (homePageViewModel.dealDetails.value?.programName != null) {
                    homePageViewModel.dealDetails.value?.programName
                } else {
                    ""
                }
                val programId = if (homePageViewModel.dealDetails.value?.programId != null) {
                    homePageViewModel.dealDetails.value?.programId
                } else {
                    ""
                }
                (requireActivity() as HomeActivity).navigateBackAndShowOffers(programName, programId)
            }
        } else {
            Utility.showOfflineDialog(activity)
        }
    }

    /**
     * Public and called from onResume and the bookmark observer; DataCache decides whether the
     * filled or the outline icon is shown.
     */
    fun refreshBookmarkIcon() {
        if (showBookmarkButton) {
            if (DataCache.instance.isOfferSaved(id!!)) {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.bookmark_fill))
            } else {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_heart))
            }
        }
    }

    private fun setExpansionBehaviour() {
        // Posted so it runs after layout, when lineCount is valid. Text of six or more lines shows
        // the toggle with a label matching the current state, and shorter text hides it.
        binding.expandableDetailText.post {
            if (binding.expandableDetailText.lineCount > 5) {
                if (binding.expandableDetailText.isExpanded) {
                    binding.buttonToggle.text = DataCache.instance.languageSelection?.viewLess ?: "View Less"
                } else {
                    binding.buttonToggle.text = DataCache.instance.languageSelection?.viewMore ?: "View More"
                }
                binding.buttonToggle.visibility = View.VISIBLE
                binding.expandableDetailText.setAnimationDuration(0)
                binding.expandableDetailText.setExpandInterpolator(OvershootInterpolator())
                binding.expandableDetailText.setCollapseInterpolator(OvershootInterpolator())
                // Each tap flips the state and sets the opposite label. Here the fallback is a
                // string resource, while the initial label above falls back to an English literal.
                binding.buttonToggle.setOnClickListener {
                    if (binding.expandableDetailText.isExpanded) {
                        binding.expandableDetailText.collapse()
                        if (DataCache.instance.languageSelection != null) {
                            if (DataCache.instance.languageSelection.viewMore != null) {
                                binding.buttonToggle.text = DataCache.instance.languageSelection.viewMore
                            } else {
                                binding.buttonToggle.text = getString(R.string.viewMore)
                            }
                        } else {
                            binding.buttonToggle.text = getString(R.string.viewMore)
                        }
                    } else {
                        binding.expandableDetailText.expand()
                        if (DataCache.instance.languageSelection != null) {
                            if (DataCache.instance.languageSelection.viewLess != null) {
                                binding.buttonToggle.text = DataCache.instance.languageSelection.viewLess
                            } else {
                                binding.buttonToggle.text = getString(R.string.viewLess)
                            }
                        } else {
                            binding.buttonToggle.text = getString(R.string.viewLess)
                        }
                    }
                }
                binding.expandableDetailText.addOnExpandListener(object : ExpandableTextView.OnExpandListener {
                    override fun onExpand(view: ExpandableTextView) {}
                    override fun onCollapse(view: ExpandableTextView) {}
                })
            } else {
                binding.buttonToggle.visibility = View.GONE
            }
            // Runs on both branches once the toggle has been set up.
            hideKeyboard(binding.buttonToggle)
        }
    }

    /**
     * Assigned in onViewCreated; onClick unwraps it with !!, so clicks before onViewCreated would
     * throw.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    /**
     * The views are looked up before changeLocalLanguageAlert runs, because that method unwraps
     * them. The dialog cannot be cancelled, so one of the three buttons must close it. Each button
     * sends "Yes", "Maybe" or "No" to updateRatingModal.
     */
    private fun showCustomDialog() {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.rate_app_alert, null)
        val dialogBuilder = AlertDialog.Builder(requireActivity()).create()
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        textDialog = dialogView.findViewById(R.id.textDialog)
        yesRate = dialogView.findViewById(R.id.yesRate)
        rateLater = dialogView.findViewById(R.id.rateLater)
        noThanks = dialogView.findViewById(R.id.noThanks)
        changeLocalLanguageAlert()
        dialogBuilder.show()
        dialogView.findViewById<View>(R.id.yesRate).setOnClickListener {
            ratingStatus = "Yes"
            dialogBuilder.dismiss()
            updateRatingModal(id, ratingStatus!!)
        }
        dialogView.findViewById<View>(R.id.rateLater).setOnClickListener {
            ratingStatus = "Maybe"
            dialogBuilder.dismiss()
            updateRatingModal(id, ratingStatus!!)
        }
        dialogView.findViewById<View>(R.id.noThanks).setOnClickListener {
            ratingStatus = "No"
            dialogBuilder.dismiss()
            updateRatingModal(id, ratingStatus!!)
        }
    }

    /**
     * The offer id is appended to the query unencoded. Only a "success" status updates the flag,
     * and a different status changes nothing.
     */
    private fun showRatingModal(offerIdForRating: String?) {
        if (Utility.isNetworkConnected(activity)) {
            showProgressDialog(activity)
            val url = WebUrls.getOfferContentUrl(WebUrls.shouldShowRatingModal + "?offerId=" + offerIdForRating)
            val gsonRequest = GsonRequest(
                Request.Method.GET, url, ShowRating::class.java, Constant.getHeaders(),
                null, Response.Listener { response: ShowRating ->
                    val status = response.responseTypeString
                    if (status.equals("success", ignoreCase = true)) {
                        hideProgressDialog()
                        shouldShowRatingAlert = response.isResponseData
                    }
                }, Response.ErrorListener { error: VolleyError? ->
                    error.toString()
                    Utility.handleVolleyError(activity, "DealDetails", error)
                    hideProgressDialog()
                }
            )
            RestEngine.getInstance().addToRequestQueue(gsonRequest)
        } else {
            Utility.showOfflineDialog(activity)
            hideProgressDialog()
        }
    }

    /**
     * Sends a JSON body with OfferId, RatingStatus and RatingStatusFormatted set to "1". On
     * success, the alert flag is cleared so it is not shown again on this instance, and a "yes"
     * answer also opens the store.
     */
    private fun updateRatingModal(offerIdForRating: String?, ratingStatus: String) {
        if (Utility.isNetworkConnected(activity)) {
            showProgressDialog(activity)
            val jsonBody = JSONObject()
            try {
                jsonBody.put("OfferId", offerIdForRating)
                jsonBody.put("RatingStatus", ratingStatus)
                jsonBody.put("RatingStatusFormatted", "1")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val requestBody = jsonBody.toString()
            val gsonRequest = GsonRequest(
                Request.Method.POST, WebUrls.getOfferContentUrl(WebUrls.updateRatingModalStatus),
                UpdateRating::class.java, Constant.getHeaders(), requestBody,
                Response.Listener { response: UpdateRating ->
                    response.toString()
                    hideProgressDialog()
                    val responseTypeString = response.responseTypeString
                    if (responseTypeString.equals("success", ignoreCase = true)) {
                        shouldShowRatingAlert = false
                        // Compares the parameter, which hides the field of the same name; the
                        // comparison ignores case, so the dialog's "Yes" matches.
                        if (ratingStatus.equals("yes", ignoreCase = true)) {
                            gotoPlayStore()
                        }
                    }
                },
                Response.ErrorListener { volleyError: VolleyError? ->
                    volleyError.toString()
                    Utility.handleVolleyError(activity, "DealDetails", volleyError)
                    hideProgressDialog()
                }
            )
            RestEngine.getInstance().addToRequestQueue(gsonRequest)
        } else {
            Utility.showOfflineDialog(activity)
            hideProgressDialog()
        }
    }

    /**
     * Removes only trailing '\n' characters, so "Text\n\n" becomes "Text", while spaces and
     * leading newlines are kept. Null and empty input come back unchanged.
     */
    private fun trim(s: CharSequence?): CharSequence? {
        var s = s
        if (null == s || s.length == 0) {
            return s
        }
        while (s!![s.length - 1] == '\n') {
            s = s.subSequence(0, s.length - 1)
        }
        return s
    }

    /**
     * The market: URI opens the store app, and if no app handles it, the same package is opened
     * through the store's web address.
     */
    private fun gotoPlayStore() {
        try {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireActivity().packageName)))
        } catch (anfe: ActivityNotFoundException) {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().packageName)))
        }
    }

    /**
     * Public so the language can be applied again after the view exists; with no language data,
     * the current binding is kept.
     */
    fun bindLanguageStrings() {
        if (DataCache.instance.languageSelection != null)
            binding.responseDataBean = DataCache.instance.languageSelection
    }

    /**
     * Only shows the dialog; whether it should appear was decided earlier by showRatingModal.
     */
    fun showRatingDialogIfNeeded() {
        if (shouldShowRatingAlert) {
            showCustomDialog()
        }
    }

    private fun openThirdPartyWebPage(offerId: String,programId: String,source: String, typeTag: String?, linkType: String?, countryId: Int?, linkUrl: String) {

        // Most values are concatenated without URL encoding.
        var parameters = "offerId=$offerId&programId=$programId&source=$source"

        parameters += if (typeTag != null) { "&typeTag=$typeTag" } else { "" }

        // A zero or null countryId falls back to the stored preference. A non-zero value is sent as
        // is. For example, 0 gives the
        // preference value and 12 gives "&countryId=12".
        parameters+=if (countryId != null && countryId != 0) { "&countryId=$countryId" } else {
            "&countryId=${AppPreferences.instance.countryId}"
        }

        // Because of the call in handleGetDealAndSecondaryCTA, linkType holds the button action
        // URL and linkUrl holds "LinkURL" or "SecondaryLinkURL". So the query ends like
        // "&linkUrl=<action>&field=LinkURL". Only the action URL is URL-encoded here.
        parameters += if (linkType != null) { "&linkUrl=${Uri.encode(linkType)}" } else { "" }
        parameters += "&field=$linkUrl"
        // The final URL is the stored base URL, then "mobileapp/click?", then the parameters, for
        // example base +
        // "mobileapp/click?offerId=7&programId=3&source=null&countryId=12&linkUrl=…&field=LinkURL".
        val url = AppPreferences.instance.selectedUrl + "mobileapp/click?" + parameters
        (this.activity as HomeActivity).openWebTab(url, "")
    }




    /**
     * URLs containing "ExternalRedirect" or "GiftCard" open directly. All other URLs go through
     * the click-tracking page, which needs non-null id, programId and source in the deal. A source
     * of 999 is sent as the text "null". Analytics are logged after whichever branch ran.
     */
    private fun handleGetDealAndSecondaryCTA(url: String, field: String) {
        if (url.contains("ExternalRedirect")) {
            (this.activity as HomeActivity).openUrl(url)
        } else if (url.contains("GiftCard")) {
            (this.activity as HomeActivity).openUrl(url)
        } else {
            openThirdPartyWebPage(homePageViewModel.dealDetails.value?.id!!, homePageViewModel.dealDetails.value?.programId!!, if (homePageViewModel.dealDetails.value?.source!! == 999) { "null" } else { homePageViewModel.dealDetails.value?.source!!.toString()},homePageViewModel.dealDetails.value?.typeTag, url, homePageViewModel.dealDetails.value?.BHCountryId, field)
        }

        // Analytics for Get Deal
        if (homePageViewModel.dealDetails.value != null) {
            // On the travel page, a stored offer type takes precedence and also adds page version
            // and subcategory. Otherwise, only a deal in the travel category adds the subcategory,
            // and the event is still logged with an empty bundle when neither applies.
            if (isTravelPage) {
                val bundle = Bundle()

                // Check for offer type
                val offerType = AppPreferences.instance.offerType
                if (offerType != null && offerType.isNotEmpty()) {
                    bundle.putString(Constant.offerTypeKey, offerType)
                    bundle.putString(Constant.pageVersionKey, Constant.newValue)
                    bundle.putString(Constant.subcategoryKey, homePageViewModel.dealDetails.value?.programName ?: "")
                } else if (homePageViewModel.dealDetails.value?.categories?.contains(Constant.travelId.toInt()) == true) {
                    // Travel offer
                    val programName = homePageViewModel.dealDetails.value?.programName ?: ""
                    bundle.putString(Constant.subcategoryKey, programName)
                }

                // Log travel offer get deal event
                Utility.logAnalyticsEvent(requireContext(), Constant.travelOfferGetDealEvent, bundle)

            } else {
                // Log get deal event for other deals
                val bundle = Bundle()
                bundle.putString(Constant.offerIdKey, homePageViewModel.dealDetails.value?.id)
                bundle.putString(Constant.offerNameKey, homePageViewModel.dealDetails.value?.programName)

                // Use appropriate analytics event based on deal type
                val analyticsEvent = if (isLocalDeal) {
                    Constant.localDealGetDealTapEvent
                } else {
                    Constant.nationalDealGetDealTapEvent
                }

                Utility.logAnalyticsEvent(requireContext(), analyticsEvent, bundle)
            }
        }
    }
}

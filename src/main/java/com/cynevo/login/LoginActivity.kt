/*
 * Runs the password step of sign-in for a chosen e-mail and organization, with a biometric
 * shortcut and a single sign-on branch. onCreate takes its inputs from a stored token, from saved
 * preferences or from intent extras, wires the views and registers LiveData observers on
 * LoginViewModel and HomePageViewModel. A login call feeds getIsRegistered, whose success saves
 * the preferences and starts a chain: site context, then the country id (fetched from the profile
 * when missing), then the organization data center, and finally goToHome. The biometric button
 * replays the saved password through the same login call, and an SSO result joins the chain at
 * loadCurrentOrganization. isInForeground, set in onResume and cleared in onPause, decides whether
 * goToHome may start HomeActivity.
 */
package com.cynevo.login

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelProvider
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.BiometricPromptManager
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.OrganizationSelectionActivity
import com.cynevo.R
import com.cynevo.databinding.ActivityLoginPageBinding
import com.cynevo.email.EmailActivity
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.ResponseDataBean
import com.cynevo.newauth.ConditionalTextWatcher
import com.cynevo.newauth.CustomPasswordTransformationMethod
import com.cynevo.newauth.logginghelp.PasswordHelpActivity
import com.cynevo.newauth.selectorganization.SelectOrganizationActivity
import com.cynevo.referral.ReferralActivity
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.Utility
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.security.KeyStore
import java.util.Locale
import javax.crypto.Cipher

/**
 * Holds the sign-in inputs as mutable fields, filled once in onCreate and read by the click
 * handlers, observers and save helpers.
 */
class LoginActivity : BaseActivity() {
    private var manager: FingerprintManager? = null
    /**
     * Account e-mail used for the login call and passed on to the help screens; it comes from the
     * extras or from saved preferences, and stays null when neither sets it.
     */
    private var email: String? = null
    /**
     * True between onResume and onPause and after a successful SSO result; goToHome only navigates
     * while it is true.
     */
    private var isInForeground : Boolean = false
    private var referralCode: String? = null
    /**
     * Read from the extras; when true the referral screen also receives the start page, referral
     * code and organization.
     */
    private var isBranch = false
    private var isPersisted = false
    /**
     * Forwarded to HomeActivity; it becomes an empty string when the extra is absent.
     */
    private var startPage: String? = null
    private var siteUrl: String? = null
    private var fingerPrint = false
    private var keyguardManager: KeyguardManager? = null

    private val KEY_NAME = "FingerPrint"
    private var cipher: Cipher? = null
    private var keyStore: KeyStore? = null
    private var organisation: String? = null
    private var subDomain: String? = null
    private lateinit var binding: ActivityLoginPageBinding
    /**
     * True means the password is masked; the eye button flips it and swaps both icon and
     * transformation.
     */
    private var hidePassword = true
    /**
     * Decides whether an SSO that does not return RESULT_OK reopens organization selection, which
     * happens only when this is false. Set in onCreate from the extras or in fillPersistedData.
     */
    private var singleOrg: Boolean = false
    private val tagName: String = "LoginActivity"
    /**
     * Compared ignoring case with the stored launch flow, so "fresh" and "Fresh" both match.
     */
    private val freshLaunchFlow: String = "fresh"
    lateinit var viewModel: LoginViewModel
    private lateinit var homeViewModel: HomePageViewModel
    /**
     * Name of the screen that opened this one, from the previous_activity extra; onBackPressed
     * returns to organization selection only when it equals that activity's class name.
     */
    private var previousActivity: String? = null

    /**
     * Sends the e-mail, password and subdomain to the view model; the outcome arrives through the
     * getIsRegistered, getErrorResponse or getResponseError observers registered in onCreate,
     * which close the progress dialog.
     */
    private fun callForVerification(password: String) {
        if (Utility.isNetworkConnected(this)) {
            showProgressDialog(this@LoginActivity)
            // Both values must be non-empty; otherwise no request is sent.
            if (!email.isNullOrEmpty() && !subDomain.isNullOrEmpty()) {
                viewModel.login(email!!, password, subDomain!!)
            }
        } else {
            // Offline, the progress dialog a caller may already have shown is dismissed after the
            // no-internet notice.
            Utility.showNoInternetDialog(this@LoginActivity)
            dismissProgressDialog()
        }

    }

    /**
     * Restores the sign-in inputs from saved preferences; used when the screen opens without
     * extras or with a persist extra.
     */
    private fun fillPersistedData() {
        isPersisted = true
        dismissProgressDialog()
        val appPreferences: AppPreferences = AppPreferences.getInstance()
        // Any saved organization list marks singleOrg true here.
        if (appPreferences.userOrgList.length > 0) {
            singleOrg = true
        }
        siteUrl = appPreferences.selectedUrl
        email = appPreferences.userEmail
        organisation = appPreferences.userOrgSelect
        subDomain = appPreferences.userSubdomain
        logoUrl = appPreferences.selectedLogo
        if (Utility.isFingerprintLoginAvailable(this@LoginActivity)) {
            if (!appPreferences.launchFlow.equals(freshLaunchFlow, ignoreCase = true)) {
                if (appPreferences.userOrgSelect.equals(appPreferences.fingerprintChosenOrg)) {
                    if (appPreferences.isFingerprintLogin) {
                    }
                }
            }
        }
    }

    private fun fillViews() {
        if (Utility.isFingerprintLoginAvailable(this@LoginActivity)) {
            val appPreferences: AppPreferences = AppPreferences.getInstance()
            if (!appPreferences.launchFlow.equals(freshLaunchFlow, ignoreCase = true)) {
                if (appPreferences.userOrgSelect.equals(appPreferences.fingerprintChosenOrg)) {
                    if (appPreferences.isFingerprintLogin) {
                    }
                }
            }
        }
    }

    /**
     * Requests the data center for the saved subdomain; the reply reaches the
     * getOrganizationDataCenter observer, which ends in goToHome. With a null subdomain no request
     * is made, so that observer is not reached from this call.
     */
    private fun getOrganizationDataCenterAPI() {

        KotlinUtility.checkEnvironment()
        val subdomain = AppPreferences.getInstance().userSubdomain


        subdomain?.let {
            viewModel.loadOrganizationDataCenter(it)
        }


    }


    /**
     * Created on first use inside the Compose content and shared by the prompt button and the
     * collected results.
     */
    private val promptManager by lazy { BiometricPromptManager(this) }

    /**
     * Final step of the post-login chain.
     */
    private fun goToHome() {
        // Navigates only while resumed; HomeActivity gets the branch, start page, referral and
        // country profile extras, and this screen finishes so back does not return here.
        if (isInForeground) {
            val intent = Intent(applicationContext, HomeActivity::class.java)
            intent.putExtra(Constant.isBranchKey, isBranch)
            intent.putExtra(Constant.startPageName, startPage)
            intent.putExtra(Constant.referralCodeKey, referralCode)
            intent.putExtra("countryProfile", AppPreferences.getInstance().countryProfile)
            startActivity(intent)
            finish()
        } else if (binding.passwordInput.text.toString().isNotEmpty()) {
            callForVerification(binding.passwordInput.text.toString())
        }
    }

    /**
     * Opens SSOLoginActivity for the organization and handles its result.
     */
    private fun handleSSOOrg(orgRefCode: String) {
        var ssoActivityResultLauncher: ActivityResultLauncher<Intent>? = null

        // On RESULT_OK the current organization is loaded; the getCurrentOrganizationDataCenter
        // observer saves it and loads site context, and isInForeground is set so the later
        // goToHome can navigate.
        ssoActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.loadCurrentOrganization()
                isInForeground = true
            } else {
                // Any other result closes this screen, reopening organization selection first
                // unless singleOrg is true.
                if (!singleOrg) {
                    startActivity(
                        Intent(
                            this@LoginActivity,
                            OrganizationSelectionActivity::class.java
                        )
                    )
                }
                finish()
            }
        }
        val intent = Intent(this, SSOLoginActivity::class.java)

        val appPreferences = AppPreferences.getInstance()
        // Census organizations get a registration URL built from the subdomain and a language
        // code.
        if (appPreferences.type != null && appPreferences.type == "Census") {
            var prefCode = Locale.getDefault().language
            // An English device locale is replaced by the saved second language: a device in en
            // passes language2, one in fr passes fr.
            if (prefCode.equals("en", ignoreCase = true)) {
                prefCode = appPreferences.language2
            }
            val url = DataCache.getInstance()
                .getRegistrationUrl(this, appPreferences.subdomain, prefCode)
            intent.putExtra("url", url)
        } else {
            // Other organizations use the environment label with the reference code appended.
            val url = DataCache.getInstance().getEnvironmentLabel(this) + orgRefCode
            intent.putExtra("url", url)
        }

        ssoActivityResultLauncher.launch(intent)
    }

    /**
     * Persists the current sign-in fields together with the typed password; called on each
     * successful login.
     */
    private fun savePreferences() {
        AppPreferences.getInstance().apply {
            setUserEmail(email)
            setUserSubdomain(subDomain)
            setUserPass(binding.passwordInput.text.toString())
            setSelectedLogo(logoUrl)
            setSelectedUrl(siteUrl)
            setUserOrgSelect(organisation)
        }
    }

    /**
     * SSO variant: subdomain, logo, site URL and portal name come from the organization response,
     * while e-mail and password come from this screen.
     */
    private fun savePreferencesForSSO(responseData: ResponseDataBean) {
        val appPreferences = AppPreferences.getInstance()
        if (appPreferences != null) {
            appPreferences.setUserEmail(email)
            appPreferences.setUserSubdomain(responseData.subdomain)
            appPreferences.setUserPass(binding.passwordInput.text.toString())
            appPreferences.setSelectedLogo(responseData.logoUrl)
            appPreferences.setSelectedUrl(responseData.siteUrl)
            appPreferences.userOrgSelect = responseData.portalName
        }
    }


    private var logoUrl: String? = null
    /**
     * Runs the default back handling first, then opens either organization selection or the e-mail
     * screen and finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val fromActivity = SelectOrganizationActivity::class.java.toString()
        if(previousActivity == SelectOrganizationActivity::class.java.name) {
            val intent = Intent(this@LoginActivity, SelectOrganizationActivity::class.java)
            // If the target is already in the task, the screens above it are cleared and that
            // instance is reused instead of a new one being stacked.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this@LoginActivity, EmailActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    /**
     * Sets up the views, reads the entry state and registers every observer before the user can
     * act.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPageBinding.inflate(layoutInflater)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)  // Lays the content out behind the system bars
        window.statusBarColor = Color.TRANSPARENT  // Makes the status bar transparent
        window.navigationBarColor = Color.TRANSPARENT
        setContentView(binding.root)
        // Both view models are scoped to this activity, so the observers below see the calls made
        // from this screen.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        homeViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        binding.responseData = DataCache.getInstance().languageSelection
        previousActivity = intent.getStringExtra("previous_activity")
        try {
            // Loads the saved logo into the banner at original size with the app bar logo as
            // placeholder; any exception from the call is caught so the screen still opens.
            Utility.loadImage(
                applicationContext, AppPreferences.getInstance().selectedLogo,
                binding.bannerImage, RequestOptions().placeholder(R.drawable.appbar_logo)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            )

        } catch (e: Exception) {
            var log = e.message
        }
        // Starts disabled for a blank field; the watcher below keeps it in step while typing.
        binding.loginButton.isEnabled = !binding.passwordInput.getText().toString().isBlank()

        if ((AppPreferences.getInstance().userEmail == email) && AppPreferences.getInstance().userPass.isNotBlank()) {
            fingerPrint = true
        }

        // The callback passes the watcher's boolean straight to the login button's enabled state.
        binding.passwordInput.addTextChangedListener(
            ConditionalTextWatcher(
                { boolean -> binding.loginButton.isEnabled = boolean },
                true
            )
        )

        // Compose content for the biometric button and for reacting to each prompt result.
        binding.composeContainer.setContent {
            val context = LocalContext.current
            // Starts as null, so no branch below runs before the first prompt.
            val biometricResult by  promptManager.promptResults
                .collectAsState(initial = null)

            // The settings result is only printed; nothing here retries the prompt.
            val enrollLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = {
                    println("Activity result: $it")
                }
            )

            // When nothing is enrolled, on API 30 and above the system enrollment screen opens,
            // allowing strong biometrics or the device credential; on every version the second
            // effect also shows an alert.
            LaunchedEffect(biometricResult) {
                if (biometricResult is BiometricPromptManager.BiometricResult.AuthenticationNotSet) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                            putExtra(
                                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                            )
                        }
                        enrollLauncher.launch(enrollIntent)
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.face_id),
                    contentDescription = null,
                    modifier = Modifier.clip(CircleShape)
                        .clickable{
                            // The spinner shown here is dismissed on an error result or by the
                            // login observers after a success.
                            showProgressDialog(context)
                            promptManager.showBiometricPrompt(
                                title = "Authenticate",
                                description = ""
                            )
                        },
                )
            }
            // Keyed on the result, so it reruns only when a different result is collected.
            LaunchedEffect(biometricResult) {
            biometricResult?.let { result ->
                when (result) {
                    is BiometricPromptManager.BiometricResult.AuthenticationError -> {
                        // a cancelled prompt or an error ends the spinner, as a failure does
                        dismissProgressDialog()
                    }

                    BiometricPromptManager.BiometricResult.AuthenticationFailed -> {
                        showAlertDialog(
                            "Authentication failed",
                            context
                        )
                    }

                    BiometricPromptManager.BiometricResult.AuthenticationNotSet -> {
                        showAlertDialog(
                            "Authentication not set",
                            context
                        )
                    }
                    // Marks biometric login as on for the current organization, then replays the
                    // saved password through callForVerification, as the login button does with
                    // typed text.
                    BiometricPromptManager.BiometricResult.AuthenticationSuccess -> {
                        AppPreferences.getInstance().setFingerprintLogin(true)
                        AppPreferences.getInstance()
                            .setFingerprintChosenOrg(AppPreferences.getInstance().userOrgSelect)
                        val pass = AppPreferences.getInstance().userPass
                        // With no saved password, the same localized prompt as for an empty
                        // password field is shown.
                        if (pass.isNullOrEmpty()) {
                            val missingPasswordMessage =
                                DataCache.getInstance().languageSelection?.getEnterYourPassword()
                                    ?: getString(R.string.missing_username)
                            showAlertDialog(missingPasswordMessage, context)
                        } else {
                            showProgressDialog(context)
                            if (pass.isNotEmpty()) {
                                callForVerification(pass)
                            }
                        }
                    }

                    BiometricPromptManager.BiometricResult.FeatureUnavailable -> {
                        showAlertDialog("Feature unavailable", context)
                    }

                    BiometricPromptManager.BiometricResult.HardwareUnavailable -> {
                        showAlertDialog("Hardware unavailable", context)
                    }
                }
            }
            }
        }

        Utility.checkFingerprintHardware(this@LoginActivity)
        val extras = intent.extras
        singleOrg = false
        val appPreferences = AppPreferences.getInstance()
        // A stored logged-in token skips the password step: site context is loaded right away and
        // the chain runs on to goToHome.
        if (appPreferences.loggedInToken != "") {
            viewModel.loadSitecontext()
        } else if (extras == null) {
            // opened by log out: the member signs in again with the saved e-mail and organization
            fillPersistedData()
        } else {
            // Deep-link values; start page and referral code fall back to empty strings.
            isBranch = extras.getBoolean(Constant.isBranchKey)
            startPage = extras.getString(Constant.startPageName) ?: ""
            referralCode = extras.getString(Constant.referralCodeKey)?:""
            // A persist extra restores saved data and ignores the remaining extras.
            if (extras.containsKey("persist")) {
                fillPersistedData()
            } else {
                email = extras.getString("email")
                if (!email.isNullOrEmpty()) {
                    appPreferences.setUserEmail(email)
                }
                logoUrl = extras.getString("logo")
                siteUrl = extras.getString("siteUrl")
                organisation = extras.getString("organisation")
                // The organization is also saved at once, so later comparisons with the
                // fingerprint organization use it.
                appPreferences.userOrgSelect = extras.getString("organisation")
                subDomain = extras.getString("subdomain")
                // Here singleOrg is true when no organization list is saved.
                singleOrg = appPreferences.userOrgList.isNullOrEmpty()
                val orgRefCode = extras.getString("orgRefCode")
                // An organization reference code starts SSO at once instead of waiting for a
                // password.
                if (!orgRefCode.isNullOrEmpty()) {
                    handleSSOOrg(orgRefCode)
                }
                fillViews()
            }

        }

        Utility.logAnalyticsEvent(this, Constant.logPassViewEvent, Bundle())


        manager = getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
        keyguardManager = getSystemService(KEYGUARD_SERVICE) as? KeyguardManager

        // Login result: an empty string means success, any other text is the error shown to the
        // user.
        viewModel.getIsRegistered().observe(this) { response ->
            dismissProgressDialog()
            if (response.isEmpty()) {
                savePreferences()
                // With fingerprint login available, a fresh launch flow becomes repeat and goes
                // straight to goToHome without the site-context chain; otherwise the chain runs
                // only when the current organization is the one chosen for biometrics.
                if (Utility.isFingerprintLoginAvailable(this@LoginActivity)) {
                    if (appPreferences.launchFlow.equals("Fresh", ignoreCase = true)) {
                        appPreferences.setLaunchFlow("repeat")
                        goToHome()
                    } else {
                        if (appPreferences.userOrgSelect.equals(appPreferences.fingerprintChosenOrg)) {
                            showProgressDialog(this@LoginActivity)
                            viewModel.loadSitecontext()
                        }
                    }
                } else {
                    // Without fingerprint support the chain always starts with the site context.
                    showProgressDialog(this@LoginActivity)
                    viewModel.loadSitecontext()
                }

            } else {
                showAlertDialog(response, this)
            }
        }
        viewModel.getErrorResponse().observe(this) { error ->
            dismissProgressDialog()
            showAlertDialog(error, this@LoginActivity)
        }
        // Network failures close the spinner and go through the shared Volley error handler.
        viewModel.getResponseError().observe(this) { error: VolleyError ->
            dismissProgressDialog()
            BaseActivity.showVolleyError(this, "SplashScreen", error)
        }

        // Stores the organization's site settings and picks the next step by country.
        viewModel.getSiteContextResponse().observe(this) { siteContext ->

            if (siteContext != null && appPreferences != null) {

                // Country, flag, language header, cookie and discounts values are reset before the
                // new organization's values are stored.
                appPreferences.setCountry("")
                appPreferences.setCountryFlag("")
                appPreferences.setLanguageHeader("")
                appPreferences.setDefaultCookieEnabled(false)
                appPreferences.setDiscountsPageVisible(false)
                // The supported list is replaced only when the response has entries, so a null or
                // empty list keeps the old one.
                if (siteContext.mondeeSupportedCountryIds != null && siteContext.mondeeSupportedCountryIds.isNotEmpty()
                )
                    appPreferences.setMondeeSupportedList(siteContext.mondeeSupportedCountryIds)
                if (siteContext.homePageType != null) {
                    appPreferences.appFlow = siteContext.homePageType
                    appPreferences.appFlowInternal = siteContext.homePageType
                }
                appPreferences.setBlockHotelWidget(siteContext.isBlockHotelWidget)
                appPreferences.setBlockAutobuyingWidget(siteContext.isBlockAutoBuyingWidget)
                appPreferences.setBlockFlightWidget(siteContext.isBlockFlightWidget)
                // isBlockDiscounts is stored through setOnlyMultiProduct.
                appPreferences.setOnlyMultiProduct(siteContext.isBlockDiscounts)
                appPreferences.setBlockLocalDeals(siteContext.isBlockLocalDeals)
                appPreferences.setOrganizationCountryId(siteContext.countryId)
                // A country id other than null or "0" goes straight to the data center; otherwise
                // the language is marked first-time and the profile is fetched first.
                if (appPreferences.countryId != null && appPreferences.countryId != "0") {
                    appPreferences.setLanguageFirstTime(false)
                    getOrganizationDataCenterAPI()
                } else {
                    appPreferences.setLanguageFirstTime(true)
                    homeViewModel.fetchProfile()

                }


            }
        }
        // Profile reply: its country id is saved as a string, then the data center is requested,
        // joining the path above.
        homeViewModel.profileData.observe(this@LoginActivity) { profile ->
            profile?.let {
                dismissProgressDialog()
                appPreferences.apply {
                    setCountryId("${it.countryId}")
                    getOrganizationDataCenterAPI()
                }
            }
        }
        // Last network step: a null reply falls back to a .com domain and a non-UK organization,
        // and either way goToHome follows.
        viewModel.getOrganizationDataCenter().observe(this) { orgDetails ->
            dismissProgressDialog()
            if (orgDetails != null) {
                appPreferences.setTopLevelDomain(orgDetails.topLevelDomain)
                appPreferences.setUkOrg(orgDetails.isUKDataCenter)

            } else {
                appPreferences.setTopLevelDomain(".com")
                appPreferences.setUkOrg(false)
            }
            goToHome()
        }

        // SSO path: the response data must be non-null, as the !! throws otherwise; it is saved
        // and site context is loaded.
        viewModel.getCurrentOrganizationDataCenter().observe(this) { orgDetails ->
            if (orgDetails != null) {
                val responseData = orgDetails.responseData
                savePreferencesForSSO(responseData!!)
                viewModel.loadSitecontext()
            }
        }

        // This button acts as back navigation.
        binding.togglePasswordButton.setOnClickListener {
            onBackPressed()
        }

        // This button toggles password visibility.
        binding.googleSignInButton.setOnClickListener {
            hidePassword = !hidePassword
            if (hidePassword) {
                // Password is hidden
                binding.googleSignInButton.setImageResource(R.drawable.hide)
                // Masked with the asterisk transformation; setting null shows plain text.
                binding.passwordInput.transformationMethod =
                    CustomPasswordTransformationMethod('*')
            } else {
                // Password is visible
                binding.googleSignInButton.setImageResource(R.drawable.show)
                binding.passwordInput.transformationMethod = null
            }
            // Posted so the cursor moves to the end after the view applies the new transformation.
            binding.passwordInput.post {
                binding.passwordInput.setSelection(binding.passwordInput.text.length)
            }
        }

        binding.loginButton.setOnClickListener {
            val pass = binding.passwordInput.getText().toString()
            // An empty field shows the localized enter-password text, or the fallback string
            // resource when no language selection is cached.
            if (pass.isEmpty()) {
                val missingPasswordMessage =
                    DataCache.getInstance().languageSelection?.getEnterYourPassword()
                        ?: getString(R.string.missing_username)
                showAlertDialog(
                    missingPasswordMessage,
                    this@LoginActivity
                )
            } else {
                showProgressDialog(this@LoginActivity)
                if (pass.isNotEmpty()) {
                    callForVerification(pass)
                }
            }

        }

        // Opens ReferralActivity with the e-mail, adding branch values only when isBranch is true.
        binding.forgotPasswordText.setOnClickListener {
            val intent = Intent(this@LoginActivity, ReferralActivity::class.java)
            intent.putExtra("email", email)
            if (isBranch) {
                intent.putExtra(Constant.isBranchKey, true)
                intent.putExtra(Constant.startPageName, startPage)
                intent.putExtra(Constant.referralCodeKey, referralCode)
                intent.putExtra("Org", organisation)
            }
            startActivity(intent)
        }
        // Opens PasswordHelpActivity, passing the e-mail and subdomain under the capitalized keys
        // Email and Subdomain.
        binding.signUpText.setOnClickListener {
            val intent = Intent(this@LoginActivity, PasswordHelpActivity::class.java)
            intent.putExtra("Email", email)
            intent.putExtra("Subdomain", subDomain)
            startActivity(intent)
        }


    }


    override fun onPause() {
        super.onPause()
        // Cleared so a goToHome reached while paused re-sends the login instead of navigating.
        isInForeground = false

    }

    override fun onPostResume() {
        super.onPostResume()
        val appPreferences = AppPreferences.getInstance()
        if (Utility.isFingerprintLoginAvailable(this)) {
            if (!appPreferences.launchFlow.equals(freshLaunchFlow, ignoreCase = true)) {
                if (appPreferences.userOrgSelect.equals(appPreferences.fingerprintChosenOrg)) {
                    if (appPreferences.isFingerprintLogin) {
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set so goToHome may start HomeActivity.
        isInForeground = true
    }

}

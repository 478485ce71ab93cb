/*
 * Runs the password step of sign-in. It fills the email, organisation, subdomain, logo and site
 * URL either from the launching intent's extras or from AppPreferences, then sends the typed
 * password through LoginViewModel.login. The getIsRegistered observer handles the result. On
 * success it saves the details, may offer a fingerprint opt-in dialog, and then calls
 * loadSitecontext. When an organisation reference code arrives, an SSO activity is launched for a
 * result instead. The fields filled in onCreate are later read by callForVerification and
 * savePreferences, so onCreate must populate them before any submission.
 */
package com.cynevo.newauth.password

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivityPasswordBinding
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.login.LoginViewModel
import com.cynevo.login.SSOLoginActivity
import com.cynevo.newauth.ConditionalTextWatcher
import com.cynevo.newauth.CustomPasswordTransformationMethod
import com.cynevo.newauth.logginghelp.LoggingHelpActivity
import com.cynevo.newauth.selectorganization.SelectOrganizationActivity
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.Utility
import java.security.KeyStore
import java.util.Locale
import javax.crypto.Cipher

class PasswordActivity : BaseActivity() {
    private val tagName = "LoginActivity"
    lateinit var viewModel: LoginViewModel
    lateinit var homePageViewModel: HomePageViewModel
    private lateinit var binding: ActivityPasswordBinding
    /**
     * Starts true to match the '*' masking applied in onCreate; the toggle button flips it and
     * swaps the transformation method to match.
     */
    private var hidePassword: Boolean = true
    private var email: String? = null
    private var organisation: String? = null
    private var isBranch = false
    private var referralCode: String? = null
    private var startPage: String? = null
    private var isInForeground = false
    private var logoUrl: String? = null
    private var siteUrl: String? = null
    private var subDomain: String? = null
    /**
     * Decides whether a cancelled SSO result goes back to SelectOrganizationActivity; onCreate
     * resets it to false before reading extras.
     */
    private var singleOrg: Boolean = false
    private var isPersisted: Boolean = false
    /**
     * Compared case-insensitively against AppPreferences.launchFlow, so "fresh" and "Fresh" both
     * match.
     */
    private val freshLaunchFlow = "fresh"

    // Fingerprint login is not implemented yet.
    private fun fillViews() {
        if (Utility.isFingerprintLoginAvailable(this)) {
            val appPrefs = AppPreferences.getInstance()
            // This branch is taken on a fresh launch, or when the selected organisation differs
            // from the one fingerprint login was accepted for.
            if (appPrefs.launchFlow.contains(freshLaunchFlow, true) || !appPrefs.userOrgSelect.equals(appPrefs.fingerprintChosenOrg)) {
                TODO()
            } else {
                if (appPrefs.isFingerprintLogin) {
                    TODO()
                } else {
                    TODO()
                }
            }
        }
    }

    /**
     * Used instead of the extras when the intent carries the "persist" key; it reads back the
     * values that savePreferences stored after an earlier successful login.
     */
    private fun fillPersistedData() {
        isPersisted = true
        dismissProgressDialog()
        val appPrefs = AppPreferences.getInstance()
        if (appPrefs.userOrgList!!.isNotEmpty()) {
            singleOrg = true
        }
        siteUrl = appPrefs.selectedUrl
        email = appPrefs.userEmail
        organisation = appPrefs.userOrgSelect
        subDomain = appPrefs.userSubdomain

        logoUrl = appPrefs.selectedLogo
        if (Utility.isFingerprintLoginAvailable(this)) {
            // This is the inverse of the fillViews condition: a repeat launch for the same
            // organisation that fingerprint login was chosen for.
            if (!appPrefs.launchFlow.contains(freshLaunchFlow, true) && appPrefs.userOrgSelect.equals(appPrefs.fingerprintChosenOrg)) {
                if (appPrefs.isFingerprintLogin) {
                    TODO()
                } else {
                    TODO()
                }
            }
        }
    }

    /**
     * These are filled in onCreate with safe casts, so each is null if the system service is
     * missing or of another type.
     */
    private var keyguardManager: KeyguardManager? = null
    private var manager: FingerprintManager? = null
    private var keyStore: KeyStore? = null
    private var cipher: Cipher? = null
    private val KEY_NAME: String = "FingerPrint"

    /**
     * isFingerprintLogin is cleared first, so only the OK button leaves it true. Both buttons
     * dismiss the dialog and call loadSitecontext, so sign-in continues either way. The dialog is
     * not cancelable, so one of the buttons must be pressed.
     */
    private fun fingerPrintPrompt() {
        val appPrefs = AppPreferences.getInstance()
        appPrefs.isFingerprintLogin = false
        val alertDialog = AlertDialog.Builder(this).create()
        val v = LayoutInflater.from(this).inflate(R.layout.finger_print_layout, null)
        val okButton = v.findViewById<Button>(R.id.positive)
        val noButton = v.findViewById<Button>(R.id.negative)

        // Localised strings from DataCache replace the layout's defaults only when they are
        // non-null.
        if (DataCache.getInstance().languageSelection?.ok != null) {
            okButton.text = DataCache.getInstance().languageSelection?.ok
        }
        if (DataCache.getInstance().languageSelection?.cancel != null) {
            noButton.text = DataCache.getInstance().languageSelection?.cancel
        }

        val headingText = v.findViewById<TextView>(R.id.use_touch_Id)
        if (DataCache.getInstance().languageSelection?.startUsingTouchId != null) {
            headingText.text = DataCache.getInstance().languageSelection?.startUsingTouchId
        }
        val subHeadingText = v.findViewById<TextView>(R.id.use_fingerprint)
        if (DataCache.getInstance().languageSelection?.useTouchIdSignInQuestion != null) {
            subHeadingText.text = DataCache.getInstance().languageSelection?.useTouchIdSignInQuestion
        }

        okButton.setOnClickListener {
            showProgressDialog(okButton.context)
            appPrefs.isFingerprintLogin = true
            alertDialog.dismiss()
            viewModel.loadSitecontext()
            // Records which organisation fingerprint login was accepted for. The getIsRegistered
            // observer and fillViews compare it with userOrgSelect to decide whether to prompt
            // again.
            appPrefs.fingerprintChosenOrg = appPrefs.userOrgSelect
        }
        noButton.setOnClickListener {
            showProgressDialog(noButton.context)
            alertDialog.dismiss()
            viewModel.loadSitecontext()
        }
        alertDialog.setView(v)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Without a network, it shows the no-internet dialog and dismisses the progress dialog that
     * the submit handler opened.
     */
    private fun callForVerification(password: String) {
        if (Utility.isNetworkConnected(this)) {
            showProgressDialog(this)
            // The non-null assertions on the next line rest on this check; login is sent only when
            // both email and subDomain are non-blank.
            if (!email.isNullOrBlank() && !subDomain.isNullOrBlank()) {
                viewModel.login(email!!, password, subDomain!!)
            }
        } else {
            Utility.showNoInternetDialog(this)
            dismissProgressDialog()
        }
    }

    /**
     * This is called only from onCreate, which meets the AndroidX rule that result launchers be
     * registered before the activity is started. On RESULT_OK it loads the current organisation.
     * Any other result reopens the organisation picker unless singleOrg is set, and then finishes.
     */
    private fun handleSSOOrg(orgRef: String) {
        val callback =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
                if (res.resultCode == Activity.RESULT_OK) {
                    viewModel.loadCurrentOrganization()
                    isInForeground = true
                } else {
                    if (!singleOrg) {
                        startActivity(
                            Intent(
                                this,
                                SelectOrganizationActivity::class.java
                            )
                        )
                    }
                    finish()
                }
            }
        val intent = Intent(this, SSOLoginActivity::class.java)
        val appPrefs = AppPreferences.getInstance()
        // For the "Census" type, the URL is a registration URL built from the stored subdomain and
        // a language. Other types append orgRef to the environment label.
        if (appPrefs.getType() == "Census") {
            var lang = Locale.getDefault().language
            // Example: a device language of "en" is replaced by getLanguage2(), while "de" is
            // passed through unchanged.
            if (lang.contains("en", true))
                lang = appPrefs.getLanguage2()
            intent.putExtra("url",DataCache.getInstance().getRegistrationUrl(this,appPrefs.getSubdomain(),lang))
        }else {
            intent.putExtra("url",DataCache.getInstance().getEnvironmentLabel(this) + orgRef)
        }
        callback.launch(intent)
    }

    /**
     * Called only after an empty result from getIsRegistered, so the next "persist" launch can
     * restore these values, including the typed password.
     */
    private fun savePreferences() {
        val appPrefs = AppPreferences.getInstance()
        appPrefs.userEmail = email
        appPrefs.userSubdomain=subDomain
        appPrefs.userPass = binding.passwordInput.text.toString()
        appPrefs.selectedLogo = logoUrl
        appPrefs.selectedUrl = siteUrl
        appPrefs.userOrgSelect = organisation
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordBinding.inflate(layoutInflater)
        binding.responseData = DataCache.getInstance().languageSelection
        binding.passwordInput.transformationMethod = CustomPasswordTransformationMethod('*')
        binding.passwordInput.addTextChangedListener(ConditionalTextWatcher({ enabled ->
            binding.submitButton.isEnabled = enabled
        }, true))
        // The watcher reacts only to later text changes, so the submit button's initial state is
        // set here from the current text.
        binding.submitButton.isEnabled = binding.passwordInput.text.toString().isNotBlank()
        val decorView: View = window.decorView
        // Lets content draw behind the status and navigation bars, which are made transparent
        // below.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        homePageViewModel = ViewModelProvider(this)[HomePageViewModel::class.java]
        binding.responseData = DataCache.getInstance().languageSelection
        Utility.checkFingerprintHardware(this)
        val bundle = intent.extras


        singleOrg = false

        val appPrefs = AppPreferences.getInstance()
        // When a logged-in token is stored, the extras are not read at all and the site context is
        // loaded directly.
        if( appPrefs.loggedInToken != ""){
            viewModel.loadSitecontext()
        } else if (bundle != null) {
            isBranch = bundle.getBoolean(Constant.isBranchKey)
            startPage = bundle.getString(Constant.startPageName) ?: ""
            referralCode = bundle.getString(Constant.referralCodeKey) ?: ""
            // Only the presence of the "persist" key matters here, not its value.
            if (bundle.containsKey("persist")) {
                fillPersistedData()
            } else {
                email = bundle.getString("email")
                if (!email.isNullOrEmpty())
                    appPrefs.userEmail = email

                logoUrl = bundle.getString("logo")
                siteUrl = bundle.getString("siteUrl")
                organisation = bundle.getString("organisation")
                appPrefs.userOrgSelect = bundle.getString("organisation")
                subDomain = bundle.getString("subdomain")
                // A null or empty stored organisation list sets singleOrg, so a cancelled SSO only
                // finishes the screen.
                singleOrg = appPrefs.userOrgList.isNullOrEmpty()
                // A non-empty orgRefCode sends the user straight to SSO; fillViews still runs
                // afterwards.
                bundle.getString("orgRefCode")?.let {
                    if (it.isNotEmpty())
                        handleSSOOrg(it)
                }
                fillViews()
            }
        }

        val passBundle = Bundle()
        Utility.logAnalyticsEvent(this, Constant.logPassViewEvent, passBundle)
        manager = getSystemService(FINGERPRINT_SERVICE) as? FingerprintManager
        keyguardManager = getSystemService(KEYGUARD_SERVICE) as? KeyguardManager

        // An empty result counts as success; any other text is shown to the user in an alert.
        viewModel.getIsRegistered().observe(this){ pin ->
            dismissProgressDialog()
            if(pin.isEmpty()) {
                savePreferences()
                if (Utility.isFingerprintLoginAvailable(this)) {
                    // Example: with launchFlow "fresh", the prompt is shown and launchFlow becomes
                    // "repeat". A later success for the same organisation then skips the prompt
                    // and loads the site context.
                    if (appPrefs.launchFlow.contains("Fresh",true)) {
                        fingerPrintPrompt()
                        appPrefs.launchFlow = "repeat"
                    } else {
                        // Kotlin's equals on nullable strings treats two nulls as equal, so no
                        // prompt appears when both values are null.
                        if (!appPrefs.userOrgSelect.equals(appPrefs.fingerprintChosenOrg)) {
                            fingerPrintPrompt()
                        } else {
                            showProgressDialog(this)
                            viewModel.loadSitecontext()
                        }
                    }
                } else {
                    showProgressDialog(this)
                    viewModel.loadSitecontext()
                }
            } else {
                showAlertDialog(pin,this)
            }
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.togglePasswordButton.setOnClickListener {
            hidePassword = !hidePassword
            if (hidePassword) {
                binding.togglePasswordButton.setImageResource(R.drawable.ic_visibility_on)
                binding.passwordInput.transformationMethod = CustomPasswordTransformationMethod('*')
            } else {
                binding.togglePasswordButton.setImageResource(R.drawable.ic_visibility)
                binding.passwordInput.transformationMethod = null
            }
            // Changing the transformation method can move the cursor. Posting the call runs
            // setSelection after the view has applied the change, which puts the cursor back at
            // the end.
            binding.passwordInput.post {
                binding.passwordInput.setSelection(binding.passwordInput.text.length)
            }

        }

        binding.submitButton.setOnClickListener {
            val password = binding.passwordInput.text.toString()
            // For an empty password, the localised "enter your password" text is shown, falling
            // back to the string resource when DataCache has none.
            if (password.isEmpty()) {
                val txt = DataCache.getInstance().languageSelection?.enterYourPassword?: getString(R.string.enter_your_password)
                showAlertDialog(txt, this)
            } else {
                showProgressDialog(this)
                if (password.isNotEmpty())
                    callForVerification(password)
            }
        }

        // Tapping the title closes the screen, just like the back button.
        binding.titleText.setOnClickListener {
            finish()
        }

        binding.helpText.setOnClickListener {
            startActivity(Intent(this, LoggingHelpActivity::class.java))
        }
    }
}

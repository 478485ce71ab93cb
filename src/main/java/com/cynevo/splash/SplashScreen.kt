/*
 * Runs the launch screen. onCreate selects the stored environment, starts loading legal files,
 * languages, countries and reviews, and updates launch counters; when online it requests the
 * stored or device language and checks for an in-app update. When homePageViewModel.language
 * emits, TokenViewModel refreshes the saved token, and the mToken observer set in onStart sends a
 * present token on to loadSiteContext and a null token to checkLogin. Branch link data read in
 * onStart (email, organization, referral code, path) is kept in fields that the routing methods
 * and createIntentForActivity read later. Routes end by starting the email, home, welcome, login
 * or organization selection screens.
 */
package com.cynevo.splash

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.OrganizationSelectionActivity
import com.cynevo.R
import com.cynevo.databinding.ActivitySplashScreenBinding
import com.cynevo.email.EmailActivity
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.login.LoginActivity
import com.cynevo.login.LoginViewModel
import com.cynevo.model.CountryInformation
import com.cynevo.onboard.WelcomeActivity
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.Utility
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import java.util.Collections
import java.util.Locale
import java.util.Objects

class SplashScreen : BaseActivity() {
    private var mContext: Context? = null
    private var isInForeground = false
    /**
     * Built in onCreate; it gains extras such as offerID, the link flag and the path before the
     * site context observer starts it.
     */
    lateinit var homeIntent: Intent
    /**
     * Holds the last intent started by the login routes.
     */
    private var target: Intent? = null

    //Branch links variables
    private var clickedBranchLink = false
    /**
     * Filled from the Branch link metadata in onStart; a key missing from the metadata gives an
     * empty string here, not null.
     */
    private var email: String? = null
    private var referralCode: String? = null
    private var organizationId: String? = null
    private var path: String? = null
    /**
     * isPush and id come only from an offerID extra on the launching intent.
     */
    private var isPush = false
    private var id: String? = null


    lateinit var tokenViewModel: TokenViewModel
    lateinit var homePageViewModel: HomePageViewModel
    private var host: String? = null
    private var scheme: String? = null
    private var key: String? = null

    private lateinit var binding: ActivitySplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        mContext = this

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        toggleKeyboard()

        homeIntent = Intent(this, HomeActivity::class.java)
        tokenViewModel = ViewModelProvider(this)[TokenViewModel::class.java]
        homePageViewModel = ViewModelProvider(this)[HomePageViewModel::class.java]
        // The environment is set and the endpoints are initialised before any fetch below is
        // queued.
        AppPreferences.getInstance().also { appPreferences ->
            DataCache.getInstance().setCurrentEnvironment(appPreferences.currentEnv)
            Constant.initEndpoints()
            homePageViewModel.fetchLegalFilesDetails()

            homePageViewModel.fetchSupportedLanguages()
            homePageViewModel.fetchCountryDetails()
            homePageViewModel.fetchPlayStoreReviews()


            // Counts launches, so a stored 4 becomes 5 on this start.
            appPreferences.numberOfLaunches = appPreferences.numberOfLaunches+1
            // The first launch of this build (a new install or an update) restarts the review date
            if ("15.13.17" != appPreferences.version) {
                appPreferences.reviewsDate = KotlinUtility.getCurrentDateString()
                appPreferences.version = "15.13.17"
            }

            // Reset on every launch, so these values do not carry over from the last session.
            appPreferences.isOnRefreshNearYou = true
            appPreferences.isDiscountsPageVisible = false
        }

        setContentView(binding.root)

        tokenViewModel.key.observe(this) {
        }
        // The comparator uses String.compareTo, which is case-sensitive, so "Zambia" sorts before
        // "algeria" because capitals come first.
        homePageViewModel.countryList.observe(this) { countryListModel ->
            dismissProgressDialog()
            Collections.sort(
                countryListModel.countries
            ) { bean1: CountryInformation.ResponseDataBean.CountriesBean, bean2: CountryInformation.ResponseDataBean.CountriesBean ->
                bean1.name.compareTo(
                    bean2.name
                )
            }
            AppPreferences.getInstance().countryList=countryListModel.countries
        }
        // When this runs, homeIntent may already carry offerID from the mToken observer in
        // onStart.
        tokenViewModel.siteContextResponse.observe(this) {
            dismissProgressDialog()

            // A non-empty link email goes to the email screen when isEmailAndOrganizationValid is
            // true, otherwise to home with the link flag and path, finishing the splash as the
            // no-email branch does.
            if (!email.isNullOrEmpty()){
                // Besides the check, this call can clear the stored token and organization fields
                // when the link's email or organization differs from the saved ones.
                if (isEmailAndOrganizationValid(email, organizationId)) {
                    startEmailActivity()
                } else {
                    homeIntent.putExtra(Constant.isBranchKey, true)
                    homeIntent.putExtra(Constant.startPageName, path)
                    startActivity(homeIntent)
                    finish()
                }
            }else {
                startActivity(homeIntent)
                finish()
            }
        }
        homePageViewModel.language.observe(this){ selectedLanguage->
            tokenViewModel.refreshToken()
        }
        // A network error on the token refresh goes only here, and mToken gets no value, so this
        // observer just closes the progress dialog.
        tokenViewModel.responseError.observe(this) {
            dismissProgressDialog()
        }
        // A start that carries offerID is treated as a push, and the id is held until a token is
        // known.
        if (intent != null) {
            if (intent.hasExtra("offerID")) {
                id = intent.getStringExtra("offerID")
                isPush = true
            }
        }

        // Without a network only the dialog is shown, and neither the language request nor the
        // token refresh is started here.
        if (Utility.isNetworkConnected(applicationContext)) checkForUpdatesDialog() else Utility.showNoInternetDialog(
            this
        )
    }

    /**
     * The language is requested before the update check, so the chain that refreshes the token
     * starts whether or not an update flow opens.
     */
    private fun checkForUpdatesDialog() {
        homePageViewModel.requestLanguageChange(AppPreferences.getInstance().language2
            ?: Locale.getDefault().language,mContext)
        //In-App Updates
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(this)

// Returns a task that delivers the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

// Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    // Starts a full-screen update, with request code 2000 marking its result for
                    // this activity.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        2000
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // If an in-app update is already running, resume the update.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        2000
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on each start, so the Branch session is set up again from the current intent's data
     * every time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // track the deeplink links parameters which are sent from the URL link
        Branch.sessionBuilder(this).withCallback(object : Branch.BranchUniversalReferralInitListener {
            override fun onInitFinished(
                branchUniversalObject: BranchUniversalObject?,
                linkProperties: LinkProperties?,
                error: BranchError?
            ) {
                if (error != null) {
                    error.message
                } else {
                    branchUniversalObject?.also { universalObject ->

                        Objects.toString(universalObject.contentMetadata.convertToJson())
                        // If params is null, email, organization, referral code and path fall back
                        // to empty strings and the link flag falls back to false.
                        val params = universalObject.contentMetadata.convertToJson()
                        email = params?.optString("email")?.toString() ?: ""
                        organizationId =
                            params?.optString("organization_id")?.toString() ?: ""
                        referralCode = params?.optString("referral_code")?.toString() ?: ""
                        path = params?.optString("\$deeplink_path")?.toString() ?: ""
                        clickedBranchLink = params?.optBoolean("+clicked_branch_link")?: false
                    }

                    linkProperties?.also {
                        Objects.toString(it.controlParams)
                    }
                }
            }
        }).withData(intent.data).init()

        //Checking Auth Token and User Organization Id
        //If both are not available that means user logged out of the app
        tokenViewModel.mToken.removeObservers(this)
        // The observers are removed first, so a second onStart does not add another observer and
        // route the user twice.
        tokenViewModel.mToken.observe(this) { token ->
            if (token != null) {
                // Only a push start with a non-empty offerID passes it on to the home screen.
                if (isPush && id != null && !id.isNullOrEmpty()) {
                    homeIntent.putExtra("offerID", id)
                }
                // loadSiteContext calls siteContextResponse.postValue(true) on both success and error, so
                // the site context observer runs either way. A session saved without the
                // organization's site (the host of Get Deal's page and of the web home) first
                // stores it from the current organization, as the SSO sign-in does.
                if (AppPreferences.getInstance().selectedUrl.isNullOrEmpty()) {
                    val loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
                    loginViewModel.getCurrentOrganizationDataCenter().observe(this) { tokenViewModel.loadSiteContext() }
                    loginViewModel.loadCurrentOrganization()
                } else {
                    tokenViewModel.loadSiteContext()
                }
            } else {
                // A null token means there is no stored session or the refresh was refused, so the
                // login routing decides the next screen.
                checkLogin()
            }

        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        isInForeground = true
    }

    override fun onPause() {
        super.onPause()
        isInForeground = false
    }

    /**
     * Link-driven routing. Runs only when the link was clicked and email is set, and that email is
     * an empty string when the link had none. Otherwise it falls back to the non-link flow.
     */
    private fun checkLogin() {
        val appPreferences: AppPreferences = AppPreferences.getInstance()
        if (clickedBranchLink && email != null) {
            // A first run goes to onboarding with the link extras, whatever the link says.
            if (appPreferences.isFirstRunOnboard) {
                target = createIntentForActivity(this, WelcomeActivity::class.java)
                appPreferences.launchFlow = "fresh"
                Utility.checkFingerprintHardware(this)
                startActivity(target)
            } else {
                // This returns without finish. EmailActivity starts with NEW_TASK and CLEAR_TASK,
                // which clear the task this screen belongs to.
                if (isEmailAndOrganizationValid(email, organizationId)){
                    startEmailActivity()
                    return
                } else {
                    val orgCode = appPreferences.userOrgSelect
                    // A stored organization selection on a multi-organization account reopens
                    // organization selection with "persist" set to true.
                    if (orgCode.isNotEmpty() && !appPreferences.isSingleOrganization) {
                        target =
                            createIntentForActivity(this, OrganizationSelectionActivity::class.java)
                        target!!.putExtra("persist", true)
                        startActivity(target)
                    }
                }
            }
            // Reached by the onboarding branch and the non-matching link branch, so the splash
            // closes after starting either screen.
            finish()
        } else {
            checkLoginNonBranchFLow()
        }
    }

    private fun startEmailActivity() {
        val intent = createIntentForActivity(this, EmailActivity::class.java)
        // CLEAR_TASK together with NEW_TASK leaves EmailActivity as the only activity in its task,
        // so back does not return here.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Routing with no link. A stored organization on a multi-organization account opens the login
     * screen with "persist" true; everything else goes to the welcome screen as a fresh launch.
     */
    private fun checkLoginNonBranchFLow() {
        val appPreferences = AppPreferences.getInstance()
        if (appPreferences != null && appPreferences.userOrgSelect != null) {
            val orgCode = appPreferences.userOrgSelect
            // For example, a stored code with isSingleOrganization true skips the login screen and
            // goes to welcome.
            if (orgCode.isNotEmpty() && !appPreferences.isSingleOrganization) {
                target = Intent(this@SplashScreen, LoginActivity::class.java)
                target!!.putExtra("persist", true)
                startActivity(target)
                finish()
                return
            }
        }
        target = Intent(this@SplashScreen, WelcomeActivity::class.java)
        // The launch flow is marked "fresh" on the welcome route, as in the link onboarding
        // branch.
        appPreferences.launchFlow = "fresh"
        Utility.checkFingerprintHardware(this)
        startActivity(target)

        finish()
    }

    /**
     * Copies the link fields onto every intent it builds; null fields are put as null extras, so
     * receivers must handle a missing email, organization, path or referral code.
     */
    private fun createIntentForActivity(context: Context, activityClass: Class<out Activity>): Intent {
        val intent = Intent(context, activityClass)
        intent.putExtra("email", email)
        intent.putExtra("Org", organizationId)
        intent.putExtra(Constant.isBranchKey, clickedBranchLink)
        intent.putExtra(Constant.startPageName, path)
        intent.putExtra(Constant.referralCodeKey, referralCode)
        return intent
    }

    /**
     * getPackageInfo throws when the package is not found, which turns into false here.
     */
    private fun isAppInstalled(): Boolean {
        val pm: PackageManager = packageManager
        return try {
            pm.getPackageInfo("com.cynevo", 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns true when a link should open the email screen: either no token is stored (the
     * session has expired), or the stored email and subdomain both exist and differ from the
     * link's values. The second case also clears the stored token, subdomain and organization
     * data. A null email or organization, or a stored token with matching or absent saved values,
     * gives false.
     */
    private fun isEmailAndOrganizationValid(email: String?, organizationId: String?): Boolean {
        if (email != null && organizationId != null) {
            var sessionExpired = false
            var invalidEmailOrOrganization = false
            val appPreferences = AppPreferences.getInstance()
            val mToken = appPreferences.loggedInToken
            if (mToken == null || mToken.isEmpty()) {
                sessionExpired = true
            }
            val mEmail = appPreferences.userEmail
            if (mEmail != null && !mEmail.isEmpty()) {
                val mOrganizationId = appPreferences.userSubdomain
                if (mOrganizationId != null && !mOrganizationId.isEmpty()) {
                    if (!(mEmail.equals(email.trim(), ignoreCase = true) && appPreferences.userSubdomain.trim().equals(organizationId.trim(), ignoreCase = true))) {
                        invalidEmailOrOrganization = true
                    }
                }
            }
            // With no token and matching values nothing is cleared, yet the method still returns
            // true.
            if (sessionExpired || invalidEmailOrOrganization) {
                if (invalidEmailOrOrganization) {
                    appPreferences.loggedInToken = ""
                    appPreferences.userSubdomain = ""
                    appPreferences.userOrgSelect = ""
                    appPreferences.userOrgList = ""
                }
                return true
            }
        }
        return false
    }

    /**
     * Tries the Play Store app through a market URI first, then the Play Store web page when no
     * activity can handle that URI.
     */
    private fun redirectToPlayStore() {
        val appPackageName: String = "com.cynevo"
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose one of the two buttons.
     */
    private fun showDialog() {
        val message = getString(R.string.version_older_message)
        val title = getString(R.string.version_older_title)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton("Update") { _: DialogInterface?, _: Int ->
            try {
                val appPackageName = packageName
                val intent1 = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
                // NEW_TASK is required because the activity is started from the application
                // context rather than from this activity.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent1)
                finish()
            } catch (anfe: ActivityNotFoundException) {
                applicationContext.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
                    )
                )
                finish()
            }
        }
        // Cancel makes the same language request as checkForUpdatesDialog, which lets the launch
        // sequence continue.
        builder.setNegativeButton("Cancel") { _: DialogInterface?, _: Int ->
            homePageViewModel.requestLanguageChange(AppPreferences.getInstance().language2
                ?: Locale.getDefault().language,mContext)
        }
        builder.show()
    }

}

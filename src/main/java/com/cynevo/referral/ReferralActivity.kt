/*
 * Runs the sign-up entry screen, which switches between two view groups: one built around the code
 * field K and one built around the domain field p. Each button hands the typed text to
 * ReferralViewModel, and the LiveData observers registered in onCreate react to the results. Those
 * results send the user to registration, login, census or an SSO page, or show an alert. Values
 * read from the launch extras (emailId, isBranch, startPage) and subDomainParam, set when the
 * domain is submitted, are forwarded in the Intents it builds.
 */
package com.cynevo.referral

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.OrganizationListAdapter
import com.cynevo.databinding.ActivitySignUpBinding
import com.cynevo.email.EmailActivity
import com.cynevo.login.LoginActivity
import com.cynevo.login.LoginViewModel
import com.cynevo.login.SSOLoginActivity
import com.cynevo.newauth.ConditionalTextWatcher
import com.cynevo.newauth.census.CensusActivity
import com.cynevo.newauth.logginghelp.LoggingHelpActivity
import com.cynevo.registration.RegistrationActivity
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.Utility
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.json.JSONException
import org.json.JSONObject

class ReferralActivity : BaseActivity() {

    private var organizationString: String? = null
    private var organizationListAdapter: OrganizationListAdapter? = null
    private lateinit var binding: ActivitySignUpBinding
    lateinit var viewModel: ReferralViewModel
    lateinit var viewModelLogin: LoginViewModel
    /**
     * Registered in onCreate, since an Activity Result launcher must be registered before the
     * activity is STARTED; only a RESULT_OK return from the SSO page goes on to load the current
     * organization.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    /**
     * Read from the "email" extra and forwarded as "email" to the registration, code-login and
     * census screens.
     */
    private var emailId: String? = null
    private var isBranch: Boolean = false
    /**
     * Set only when the domain is submitted, with the suffix removed; register-type cases 1, 3, 4
     * and 7 read it and do nothing while it is still null.
     */
    private var subDomainParam: String? = null
    private var referralCode: String? = null
    private var startPage: String? = null

    /**
     * True while the y, z, p, o, g group is shown; only changeScreen changes it, and a back press
     * reads it to decide whether to switch groups or leave.
     */
    private var isDomainScreen: Boolean = false
    private var isReferral: Boolean = true
    private var isInForeground: Boolean = false


    /**
     * In the domain group, back returns to the code group and stays on this activity; otherwise it
     * leaves for EmailActivity.
     */
    override fun onBackPressed() {
        if (isDomainScreen) {
            changeScreen(false)
        } else {
            super.onBackPressed()
            val intent = Intent(this, EmailActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing EmailActivity in the task and removes
            // the activities above it, instead of stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP

            startActivity(intent)
            finish()

        }
    }

    private val locTag = "ReferralActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        binding.responseData = DataCache.getInstance().languageSelection
        viewModel = ViewModelProvider(this)[ReferralViewModel::class.java]
        viewModelLogin = ViewModelProvider(this)[LoginViewModel::class.java]
        // At creation isDomainScreen still holds its initial false, so the x, w, K, j, i group is
        // shown and the other group is hidden.
        if (isDomainScreen) {
            binding.x.visibility = View.GONE
            binding.w.visibility = View.GONE
            binding.K.visibility = View.GONE
            binding.j.visibility = View.GONE
            binding.i.visibility = View.GONE

            binding.y.visibility = View.VISIBLE
            binding.z.visibility = View.VISIBLE
            binding.p.visibility = View.VISIBLE
            binding.o.visibility = View.VISIBLE
            binding.g.visibility = View.VISIBLE
        } else {
            binding.x.visibility = View.VISIBLE
            binding.w.visibility = View.VISIBLE
            binding.K.visibility = View.VISIBLE
            binding.j.visibility = View.VISIBLE
            binding.i.visibility = View.VISIBLE

            binding.y.visibility = View.GONE
            binding.z.visibility = View.GONE
            binding.p.visibility = View.GONE
            binding.o.visibility = View.GONE
            binding.g.visibility = View.GONE
        }

        // Each watcher passes a boolean that sets the enabled state of the button paired with its
        // field: j for K, and o for p.
        binding.K.addTextChangedListener(ConditionalTextWatcher({
            binding.j.isEnabled = it

        }))

        binding.p.addTextChangedListener(ConditionalTextWatcher({
            binding.o.isEnabled = it
        }))

        try {
            Utility.loadImage(
                applicationContext, AppPreferences.getInstance().selectedLogo,
                binding.J, RequestOptions()
                    .placeholder(R.drawable.logo)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            )
        } catch (e: Exception) {
            e.message
        }
        // The watchers only fire when the text changes, so the starting enabled state is set here;
        // blank or whitespace-only text leaves the button disabled.
        binding.j.isEnabled = binding.K.text.toString().isNotBlank()
        binding.o.isEnabled = binding.p.text.toString().isNotBlank()

        // Lays content out behind the status and navigation bars, which are made transparent
        // below.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        setContentView(binding.root) // Using binding

        // A RESULT_OK return triggers loadCurrentOrganization, whose data is handled by the
        // observer that follows; any other result code leaves the user on this screen.
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {

                viewModelLogin.loadCurrentOrganization()

            }
        }
        // The member signed in on the organization's page: its organization is kept, and the login
        // screen, holding the token, loads the site context and goes on to home.
        viewModelLogin.getCurrentOrganizationDataCenter().observe(this) { current ->
            current?.responseData?.let {
                AppPreferences.getInstance().apply {
                    setUserSubdomain(it.subdomain)
                    setUserOrgSelect(it.portalName)
                    setSelectedLogo(it.logoUrl)
                }
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }




        // A missing email is never written to preferences, and an empty one is skipped as well;
        // startPage and referralCode become "" when their extras are absent.
        intent.extras?.let {
            emailId = it.getString("email")
            emailId?.let { email ->
                if (email.isNotEmpty()) {
                    AppPreferences.getInstance().setUserEmail(email)
                }
            }

            isBranch = it.getBoolean(Constant.isBranchKey)
            startPage = it.getString(Constant.startPageName) ?: ""
            referralCode = it.getString(Constant.referralCodeKey) ?: ""
        }
        // Removing the observers on the first value makes this a one-shot route to LoginActivity,
        // so a value delivered again after a configuration change cannot open the login screen
        // twice.
        viewModel.ssoOrgRefCode.observe(this) { fromActivity ->
            viewModel.ssoOrgRefCode.removeObservers(this)
            dismissProgressDialog()
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("orgRefCode", fromActivity)
            intent.putExtra("email", emailId)
            intent.putExtra("organisation", subDomainParam)
            if (isBranch) {
                intent.putExtra(Constant.isBranchKey, true)
                intent.putExtra(Constant.startPageName, startPage)
            }
            startActivity(intent)
            finish()
        }

        viewModel.signUpError.observe(this) { fromActivity ->
            dismissProgressDialog()
            showAlertDialog(fromActivity, this)
        }
        viewModel.routeByRegType.observe(this) { fromActivity ->
            dismissProgressDialog()
            // Route according to the registration type returned for the domain
            when (fromActivity) {
                // Cases 1 and 7 both open subdomain registration; nothing happens if
                // subDomainParam was never set.
                1 -> {
                    subDomainParam?.let { goToSubDomainRegistration(it) }

                }

                // Cases 2 and 6 and any unlisted value return silently to the code group.
                2 -> {

                    changeScreen(false)


                }


                // The progress dialog, dismissed above, is shown again while the organization
                // referral code is fetched; its answer arrives in the observer that opens the SSO
                // page.
                3, 4 -> {
                    showProgressDialog(this)
                    subDomainParam?.let { viewModel.getOrganizationReferralCode(it) }
                }

                // The domain is read again from the field and stripped of the suffix; this
                // activity is not finished, so back returns here from the census screen.
                5 -> {
                    val intent = Intent(this, CensusActivity::class.java)
                    intent.putExtra("domain", binding.p.text.toString().replace(Constant.BenefitHubSuffix, "", true))
                    intent.putExtra("email", emailId)
                    startActivity(intent)
                }

                6 -> {
                    changeScreen(false)
                }

                7 -> {
                    subDomainParam?.let { goToSubDomainRegistration(it) }
                }

                else -> {
                    changeScreen(false)
                }

            }

        }

        // The SSO URL is the environment label for this context followed directly by the returned
        // code, with no separator added.
        viewModel.getOrganizationReferralCodeResponse().observe(this) { fromActivity ->
            dismissProgressDialog()
            startForResult.launch(
                Intent(
                    this, SSOLoginActivity::class.java
                ).putExtra(
                    "url",
                    DataCache.getInstance().getEnvironmentLabel(this) + fromActivity
                )
            )
        }

        viewModel.signUpErrorStr.observe(this) { errorString ->
            dismissProgressDialog()
            showAlertDialog(errorString ?: getString(R.string.message_contact_customer_support), this)
        }
        viewModel.responseError.observe(this) { error: VolleyError ->
            dismissProgressDialog()
            showAlertDialog(Utility.getVolleyErrorMessage(error, this), this)
        }

        // org, logo, site and subdomain are required: getString throws JSONException when any of
        // them is missing, which leads to the support alert. code is optional and defaults to "".
        viewModel.signUpSuccess.observe(this) { success: JSONObject ->
            try {
                val org = success.getString("org")
                val logo = success.getString("logo")
                val site = success.getString("site")
                val subdomain = success.getString("subdomain")
                val code = if (success.has("code")) {
                    success.getString("code")
                } else {
                    ""
                }
                goToRegistration(org, code, logo, site, subdomain)
            } catch (e: JSONException) {
                Log.e(locTag, "Sign-up response could not be read", e)
                dismissProgressDialog()
                showAlertDialog(getString(R.string.message_contact_customer_support), this)
            }
        }
        initViews()
        Utility.logAnalyticsEvent(this, Constant.registCodeViewEvent, Bundle())
        binding.e.setOnClickListener {
            onBackPressed()
        }
        binding.j.setOnClickListener {
            showProgressDialog(this)

            // The text is sent as typed; the AllCaps filter has already converted letters to upper
            // case.
            viewModel.fetchOrgByCode(binding.K.text.toString())
        }
        binding.i.setOnClickListener {
            changeScreen(true)
        }
        binding.o.setOnClickListener {
            showProgressDialog(this)
            // The suffix is removed in any letter case, so text made of acme plus the suffix
            // becomes acme; the same stripped value is stored and submitted.
            subDomainParam = binding.p.text.toString().replace(Constant.BenefitHubSuffix, "", true)
            viewModel.checkRegTypeDomain(binding.p.text.toString().replace(Constant.BenefitHubSuffix, "", true))
        }

        binding.g.setOnClickListener {
            changeScreen(false)
        }


        binding.f.setOnClickListener {
            startActivity(Intent(this, LoggingHelpActivity::class.java))
        }
    }

    /**
     * true shows the y, z, p, o, g group and hides the x, w, K, j, i group; false does the
     * reverse. Only the flags here record which group is active.
     */
    private fun changeScreen(fromActivity: Boolean) {
        if (fromActivity) {
            binding.x.visibility = View.GONE
            binding.w.visibility = View.GONE
            binding.K.visibility = View.GONE
            binding.j.visibility = View.GONE
            binding.i.visibility = View.GONE

            binding.y.visibility = View.VISIBLE
            binding.z.visibility = View.VISIBLE
            binding.p.visibility = View.VISIBLE
            binding.o.visibility = View.VISIBLE
            binding.g.visibility = View.VISIBLE
        } else {
            binding.x.visibility = View.VISIBLE
            binding.w.visibility = View.VISIBLE
            binding.K.visibility = View.VISIBLE
            binding.j.visibility = View.VISIBLE
            binding.i.visibility = View.VISIBLE

            binding.y.visibility = View.GONE
            binding.z.visibility = View.GONE
            binding.p.visibility = View.GONE
            binding.o.visibility = View.GONE
            binding.g.visibility = View.GONE
        }
        isDomainScreen = fromActivity
        isReferral = !fromActivity

    }

    /**
     * Opens registration for an organization found by code; site is passed under the "url" key.
     */
    private fun goToRegistration(
        organization: String,
        code: String,
        logo: String,
        url: String,
        subdomain: String
    ) {
        val intent = Intent(this, RegistrationActivity::class.java)
        intent.putExtra("email", emailId)
        intent.putExtra("Org", organization)
        intent.putExtra("logo", logo)
        intent.putExtra("url", url)
        if (isBranch) {
            intent.putExtra(Constant.isBranchKey, true)
            intent.putExtra(Constant.startPageName, startPage)
        }
        intent.putExtra("subdomain", subdomain)
        // Comparing with "" while ignoring case only tests for emptiness, so "code" is added only
        // when the response supplied a non-empty one.
        if (!code.equals("", ignoreCase = true)) {
            intent.putExtra("code", code)
        }
        // The referral code passed on is the current field text, not the referralCode read from
        // the launch extras.
        intent.putExtra("referralCode", binding.K.text.toString())
        intent.putExtra("type", Constant.referralKey)
        // This activity is not finished, so it stays in the back stack under the registration
        // screen.
        startActivity(intent)

        dismissProgressDialog()
    }

    /**
     * Unlike goToRegistration, this passes no organization, logo, url or code, only email,
     * subdomain, type and the branch values.
     */
    private fun goToSubDomainRegistration(
        subdomain: String
    ) {
        val intent = Intent(this, RegistrationActivity::class.java)
        intent.putExtra("email", emailId)
        if (isBranch) {
            intent.putExtra(Constant.isBranchKey, true)
            intent.putExtra(Constant.startPageName, startPage)
        }
        intent.putExtra("subdomain", subdomain)
        intent.putExtra("type", Constant.referralKey)
        dismissProgressDialog()
        startActivity(intent)
    }

    private fun initViews() {
        setRefFilter()
    }

    /**
     * Replacing the whole filter array drops any filters set from the layout and leaves AllCaps as
     * the only one.
     */
    private fun setRefFilter() {
        binding.K.filters = arrayOf()
        binding.K.filters = arrayOf(InputFilter.AllCaps())
    }
}

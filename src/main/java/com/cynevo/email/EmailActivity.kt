/*
 * Handles the email step of sign-in: the user enters an email, EmailViewModel classifies it, and
 * the activity routes to the next screen based on which LiveData emits. Multiple organizations
 * lead to organization selection, or, for a branch launch, straight to login for the organization
 * named in the extras; a single organization first fetches an SSO reference code through
 * ReferralViewModel and then opens LoginActivity; a sign-up case checks for an invitation and
 * opens registration; a referral case opens ReferralActivity. The activity also checks a minimum
 * app version and asks the user to update. AppPreferences.userOrgList is cleared before each
 * submit and rewritten with the returned organizations.
 */
package com.cynevo.email

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivityEmailBinding
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.login.LoginActivity
import com.cynevo.model.GetRequiredVersionResponse
import com.cynevo.model.InvitationResponse
import com.cynevo.model.ResponseDataBean
import com.cynevo.model.UserOrganizationResponse
import com.cynevo.newauth.logginghelp.LoggingHelpActivity
import com.cynevo.newauth.selectorganization.SelectOrganizationActivity
import com.cynevo.referral.ReferralActivity
import com.cynevo.referral.ReferralViewModel
import com.cynevo.registration.RegistrationActivity
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.CategoryDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EmailActivity : BaseActivity() {
    private lateinit var viewModel: EmailViewModel

    private lateinit var binding: ActivityEmailBinding

    /**
     * Set from the launching intent's extras; when true, the organization is matched from the
     * "Org" extra and the start page and referral code are forwarded.
     */
    private var isBranch: Boolean = false

    private lateinit var referralViewModel: ReferralViewModel

    private lateinit var homePageViewModel: HomePageViewModel
    /**
     * startPage and referralCode become "" when extras exist but lack the key, and stay null when
     * the intent has no extras at all.
     */
    private var startPage: String? = null
    private var extra: Bundle? = null
    private var isEdited: Boolean = false
    private var referralCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailBinding.inflate(layoutInflater)
        binding.responseData = DataCache.getInstance().languageSelection


        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT;

        setContentView(binding.root)
        extra = intent.extras
        if (extra != null) {
            isBranch = extra?.getBoolean(Constant.isBranchKey) == true
            startPage = extra?.getString(Constant.startPageName) ?: ""
            referralCode = extra?.getString(Constant.referralCodeKey) ?: ""
            binding.emailInput.setText(extra!!.getString("email"))
            // Moves the cursor to the end of the prefilled email.
            binding.emailInput.setSelection(binding.emailInput.text.length)
            isEdited = true
        }


        // Clearing the stored organization list first means a list left over from an earlier email
        // is not read while the new request is pending.
        binding.submitButton.setOnClickListener {
            AppPreferences.getInstance().userOrgList =
                "" // Clear previous organization data on click
            showProgressDialog(this)


            viewModel.submitEmail(binding.emailInput.text.toString().trim())
        }
        binding.emailInput.addTextChangedListener(emailTextWatcher)
        // Sets the button's initial state, because the watcher only reacts to later edits.
        binding.submitButton.setEnabled(binding.emailInput.text.toString().isNotBlank())

        val tvRequestHelp = binding.tvLoggingHelp
        tvRequestHelp.setOnClickListener {
            startActivity(Intent(this, LoggingHelpActivity::class.java))
        }

        // The submit listener reads viewModel only when clicked, so creating it here, after the
        // listener is attached, still works; observers below need it to exist.
        viewModel = ViewModelProvider(this)[EmailViewModel::class.java]
        homePageViewModel = ViewModelProvider(this)[HomePageViewModel::class.java]
        homePageViewModel.fetchLegalFilesDetails()
        referralViewModel = ViewModelProvider(this)[ReferralViewModel::class.java]
        AppPreferences.getInstance().userOrgList =
            "" // Clear previous organization data
        viewModel.fetchRequiredVersion()
        viewModel.requiredVersionResponse.observe(this) { response ->
            response?.let {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val currentVersion =
                    packageInfo.versionName

                val minVer = response.responseData?.minVer
                // Example: installed "1.2" against minVer "1.2.1" needs an update; a null minVer
                // skips the check.
                if (minVer != null && isUpdateNeeded(currentVersion!!, minVer)) {
                    // Show update dialog
                    val message =
                        response?.responseData?.message ?: getString(R.string.update_app_message)
                    showAlertDialog(message, this, true) {

                        // Open Play Store
                        try {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_base_url) + packageName))
                            // Pins the intent to the Play Store app; if that app is missing,
                            // ActivityNotFoundException leads to the response's own link.
                            intent.setPackage(getString(R.string.playstore_package_name))
                            startActivity(intent)

                        } // Falls back to the link from the response when the Play Store app is missing
                        catch (ex: ActivityNotFoundException) {
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(response.responseData?.androidLink)
                                    )
                                )
                                finish()
                            } catch (ex: Exception) {
                                Toast.makeText(
                                    this,
                                    R.string.playstore_not_installed,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                    }
                }
            }
        }
        viewModel.errorResponse.observe(this) { error -> setError(error) }
        viewModel.multipleUserOrgs.observe(this) { response ->
            dismissProgressDialog()

            // The first organization's logo is stored even when several are returned.
            val singleOrg = response.responseData.firstOrNull()
            AppPreferences.getInstance().selectedLogo = singleOrg?.logoUrl
            setOrganizationList(response.responseData)
            if (isBranch) {
                showProgressDialog(this)
                val orgParam = extra?.getString("Org") ?: ""
                // Example: orgParam " Demo " and subdomain "demo" both normalize to "demo" and
                // match.
                val matchedOrg = response.responseData?.firstOrNull {
                    // Both sides are trimmed and lowercased. If nothing matches, the
                    // organization selection screen is shown instead.
                    it.subdomain?.trim()?.lowercase() == orgParam.lowercase().trim()
                }
                matchedOrg?.let {
                    handleIterableCase(it, orgParam)
                } ?: run {
                    dismissProgressDialog()
                    redirectToOrganizationSelection()
                }
            } else {

                redirectToOrganizationSelection()
            }
        }
        viewModel.singleUserOrg.observe(this) { response ->
            dismissProgressDialog()
            // Takes the first entry, so this path relies on the list holding at least one
            // organization.
            val singleOrg = response.responseData[0]
            setOrganizationList(response.responseData)
            // Delegated with the same activity as owner and the same class, so this resolves to
            // the activity-scoped ReferralViewModel.
            val referralViewModel: ReferralViewModel by viewModels()
            // The observer is attached before checkSubdomain is called so its result is caught;
            // removing the observers on the first emission makes the navigation run only once.
            referralViewModel.ssoOrgRefCode.observe(this) {
                referralViewModel.ssoOrgRefCode.removeObservers(this)
                dismissProgressDialog()
                val intent = Intent(this, LoginActivity::class.java)
                AppPreferences.getInstance().selectedLogo = singleOrg.logoUrl
                intent.putExtra("email", binding.emailInput.text.toString())
                intent.putExtra("logo", singleOrg.logoUrl)
                if (isBranch) {
                    intent.putExtra(Constant.isBranchKey, true)
                    intent.putExtra(Constant.startPageName, startPage)
                    intent.putExtra(Constant.referralCodeKey, referralCode)
                }
                // Put again outside the branch check, so LoginActivity always receives the
                // referral code key, possibly null.
                intent.putExtra(Constant.referralCodeKey, referralCode)
                intent.putExtra("siteUrl", singleOrg.siteUrl)
                intent.putExtra("organisation", singleOrg.portalName)
                intent.putExtra("subdomain", singleOrg.subdomain)
                intent.putExtra("orgRefCode", it)
                intent.putExtra("previous_activity", "email")
                dismissProgressDialog()
                startActivity(intent)
                finish()
            }
            referralViewModel.checkSubdomain(singleOrg.subdomain, false)
        }
        // A sign-up result first checks for a pending invitation; the invitation observer then
        // opens registration.
        viewModel.needsSignUp.observe(this) {
            dismissProgressDialog()
            val email = binding.emailInput.text?.toString().orEmpty()
            viewModel.checkUserInvitation(email)
        }

        viewModel.userInvitation.observe(this) { response ->

            dismissProgressDialog()

            val companyName = response.responseData.subdomain
            val invitationCode = response.responseData.invitationCode
            val email = binding.emailInput.text.toString()

            // The !! assertions throw if the invitation response lacks a subdomain or code.
            goToInvitationRegistration(email, companyName!!, invitationCode!!)

        }
        viewModel.goReferralScreen.observe(this) {

            dismissProgressDialog()
            goReferralScreen(binding.emailInput.text.toString(), isBranch)

        }

        CategoryDetails.getInstance().getCategoryMap()

        // Returning true consumes the long press so no other long-click handling runs.
        binding.versionTv.setOnLongClickListener {
            doNothing()
            return@setOnLongClickListener true
        }

        // A branch launch submits the prefilled email right away, so the user skips pressing the
        // button.
        if (extra != null && extra!!.getBoolean(Constant.isBranchKey)) {
            AppPreferences.getInstance().userOrgList =
                "" // Clear previous organization data
            showProgressDialog(this)
            viewModel.submitEmail(binding.emailInput.text.toString().trim())
        }
    }

    /**
     * Opens registration in invitation mode; this activity is not finished, so back returns to the
     * email screen.
     */
    private fun goToInvitationRegistration(
        email: String,
        companyName: String,
        invitationCode: String
    ) {
        dismissProgressDialog()
        val intent = Intent(this, RegistrationActivity::class.java)
        intent.putExtra("email", email)
        intent.putExtra("subdomain", companyName)
        intent.putExtra("invitationCode", invitationCode)
        intent.putExtra("type", Constant.invitationKey)
        startActivity(intent)
    }

    private val emailTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Whitespace-only input keeps the button disabled.
            binding.submitButton.isEnabled = s?.toString()?.isNotBlank() == true
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Referral code is added unconditionally after the branch-only extras, matching the
     * single-organization login path.
     */
    private fun goReferralScreen(email: String, isBranch: Boolean) {
        val intent = Intent(this, ReferralActivity::class.java)
        intent.putExtra("email", email)
        if (isBranch) {
            intent.putExtra(Constant.isBranchKey, true)
            intent.putExtra(Constant.startPageName, startPage)
            intent.putExtra(Constant.referralCodeKey, referralCode)
        }
        intent.putExtra(Constant.referralCodeKey, referralCode)
        startActivity(intent)
    }

    /**
     * checkSubdomain is called before observing; a LiveData observer added afterwards still
     * receives the latest value once it is set, and removing observers on the first delivery keeps
     * startLoginIntent from running twice.
     */
    private fun handleIterableCase(
        organization: ResponseDataBean,
        data: String?
    ) {

        val orgName = organization.subdomain
        referralViewModel.checkSubdomain(orgName, false)
        referralViewModel.ssoOrgRefCode.observe(this) {
            dismissProgressDialog()
            referralViewModel.ssoOrgRefCode.removeObservers(this)
            startLoginIntent(organization, data, it)
        }
    }

    /**
     * Stores the email and the raw org parameter in AppPreferences before launching login, then
     * finishes so back does not return here.
     */
    private fun startLoginIntent(
        singleOrg: ResponseDataBean,
        data: String?,
        ref: String?
    ) {
        val intent = Intent(this, LoginActivity::class.java)
        val appPreferences = AppPreferences.getInstance()
        appPreferences.userEmail = binding.emailInput.text.toString()
        intent.putExtra(Constant.startPageName, startPage)
        intent.putExtra(Constant.isBranchKey, isBranch)
        intent.putExtra(Constant.referralCodeKey, referralCode)
        appPreferences.userOrgSelect = data
        intent.putExtra("siteUrl", singleOrg.siteUrl)
        intent.putExtra("organisation", singleOrg.portalName)
        intent.putExtra("subdomain", singleOrg.subdomain)
        intent.putExtra("logo", singleOrg.logoUrl)
        intent.putExtra("email", binding.emailInput.text.toString())

        intent.putExtra("orgRefCode", ref)
        dismissProgressDialog()
        startActivity(intent)
        finish()
    }

    /**
     * Compares dotted versions segment by segment, padding the shorter one with zeros: "2.0"
     * versus "1.9.9" stops at the first segment, 2 > 1, so no update is needed. A non-numeric
     * segment such as "1.2-beta" makes toInt throw NumberFormatException.
     */
    private fun isUpdateNeeded(currentVersion: String, minVer: String): Boolean {
        val currentParts = currentVersion.split(".").map { it.toInt() }
        val minParts = minVer.split(".").map { it.toInt() }

        val maxLength = maxOf(currentParts.size, minParts.size)
        for (i in 0 until maxLength) {
            val current = currentParts.getOrElse(i) { 0 }
            val min = minParts.getOrElse(i) { 0 }
            if (current < min) return true
            if (current > min) return false
        }
        return false // Current version is equal to minVer
    }

    /**
     * The email screen stays on the back stack, so the user can return and change the email.
     */
    private fun redirectToOrganizationSelection() {
        val orgSelectIntent = Intent(this, SelectOrganizationActivity::class.java)
        orgSelectIntent.putExtra("email", binding.emailInput.text.toString())
        startActivity(orgSelectIntent)
    }

    /**
     * Focus goes back to the email field so the user can correct the input after the alert.
     */
    private fun setError(error: String?) {
        binding.emailInput.requestFocus()
        dismissProgressDialog()
        showAlertDialog(error, this, false)
    }

    /**
     * The TypeToken keeps the generic List<ResponseDataBean> type so Gson can serialize the whole
     * list; the email is saved alongside it.
     */
    private fun setOrganizationList(responseData: List<ResponseDataBean>) {
        val gson = Gson()
        val type =
            object : TypeToken<List<ResponseDataBean>>() {}.type
        val appPreferences = AppPreferences.getInstance()
        appPreferences.userOrgList = gson.toJson(responseData, type)
        appPreferences.userEmail = binding.emailInput.text.toString()
    }
}

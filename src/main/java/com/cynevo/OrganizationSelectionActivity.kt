/*
 * Lets the user pick an organization before login, taking the email, branch flag, start page and
 * referral code from the intent extras, or from stored preferences when no extras arrive. The
 * stored organization list is parsed from JSON, and initView lists each organization's portal name
 * in a spinner under a header entry. The selection listener maps the chosen text back to an
 * organization held in select. On continue, the view model checks that organization's subdomain,
 * and the first reference code it emits leads to saving preferences and opening the login screen
 * with all gathered values.
 */
package com.cynevo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.cynevo.databinding.ActivityOrgSelectBinding
import com.cynevo.email.EmailActivity
import com.cynevo.login.LoginActivity
import com.cynevo.model.ResponseDataBean
import com.cynevo.referral.ReferralViewModel
import com.cynevo.utility.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/*
 *
 *    Handles Organization selection based on email id
 *    or user branch or invited by user.
 *
 */
class OrganizationSelectionActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityOrgSelectBinding
    /**
     * Parsed organization list; stays null when neither path in onCreate loads it, and initView
     * then leaves the spinner unset.
     */
    var yourClassList: List<ResponseDataBean>? = null
    private var emailId: String? = null
    private var isBranch: Boolean = false
    private var isPersisted: Boolean = false
    /**
     * Organization chosen in the spinner, or null while the prompt entry is selected; onClick
     * treats null as no choice and shows an alert.
     */
    var select: ResponseDataBean? = null
    private var organizationString: String? = null
    private var startPage: String? = null
    private var referralCode: String? = null
    val viewModel: ReferralViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrgSelectBinding.inflate(layoutInflater)
        binding.responseData = DataCache.instance.languageSelection
        val contentView: View = binding.root
        setContentView(contentView)


        val extras = intent.extras
        // The TypeToken keeps the generic list type, so Gson builds ResponseDataBean elements
        // instead of plain maps.
        val type: Type = object : TypeToken<ArrayList<ResponseDataBean?>?>() {}.type

        val prefs = AppPreferences.instance
        if (extras != null) {
            emailId = extras.getString("email")
            isBranch = extras.getBoolean(Constant.IS_BRANCH, false)
            if (isBranch) {
                organizationString = extras.getString("Org", "")
            }
            startPage = extras.getString(Constant.START_PAGE, "")
            referralCode = extras.getString(Constant.REFERRAL_CODE, "")

            yourClassList = Gson().fromJson(prefs.userOrgList, type)

            // A missing or blank email extra falls back to the stored email.
            if (emailId.isNullOrBlank()) {
                emailId = prefs.userEmail
            }
        } else {
            // Without extras the list is restored only when both the stored list and email are
            // non-empty; otherwise it stays null.
            if (prefs.userOrgList.isNotEmpty() && prefs.userEmail.isNotEmpty()) {
                emailId = prefs.userEmail
                yourClassList = Gson().fromJson(prefs.userOrgList, type)
                isPersisted = true
            }
        }
        initView()
    }

    private fun goToEmail(){
        // Clearing the stored portal name makes the spinner header show the prompt again next
        // time.
        AppPreferences.instance.userOrgSelect = ""
        val intent = Intent(this, EmailActivity::class.java)
        // Clearing the task means pressing back from the email screen does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("email", emailId)
        startActivity(intent)
        finish()
    }

    private fun initView() {
        binding.titleText.text = emailId
        if (yourClassList != null) {
            var currentSelectedOrganization = ""
            if (!AppPreferences.instance.userOrgSelect.isNullOrEmpty()) {
                currentSelectedOrganization = AppPreferences.instance.userOrgSelect ?: ""
            }
            // One slot more than the list, since index 0 is the header; with 3 organizations the
            // array has 4 entries and positions 1 to 3 hold organizations 0 to 2.
            val org = arrayOfNulls<String>(yourClassList!!.size + 1)
            // The header is the last stored portal name if present, else the localized prompt,
            // else the resource string.
            org[0] = currentSelectedOrganization.takeIf { it.isNotEmpty() }?:DataCache.instance.languageSelection?.selectYourOrganization?:getString(R.string.org_prompt)
            for (i in yourClassList!!.indices) {
                org[i + 1] = yourClassList!![i].portalName
            }
            val dataAdapter: ArrayAdapter<String?> =
                ArrayAdapter<String?>(this, R.layout.item_spinner, org.toList())
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.organizationSpinner.adapter = dataAdapter
            binding.organizationSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val selectOrg =
                            binding.organizationSpinner.selectedItem?.toString()
                        // Only the prompt text maps to null; a header holding a stored portal name
                        // is matched by name like any other entry, so choosing it selects that
                        // organization.
                        select =
                            if (selectOrg.equals(DataCache.instance.languageSelection?.selectYourOrganization?:getString(R.string.org_prompt), ignoreCase = true)) {
                                null
                            } else {
                                // With duplicate portal names the first match wins.
                                yourClassList!!.firstOrNull { it.portalName == selectOrg }
                            }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                        binding.organizationSpinner.requestFocus()
                    }
                }
        }
    }

    private fun savePreferences() {
        val prefs = AppPreferences.instance
        prefs.userEmail = emailId
        if (select != null) {
            // Null fields become empty strings; siteUrl is normalized on the selected object only
            // and is not stored in preferences.
            prefs.userSubdomain = select!!.subdomain ?: ""
            prefs.selectedLogo = select!!.logoUrl ?: ""
            select!!.siteUrl = select!!.siteUrl ?: ""
            prefs.userOrgSelect = select!!.portalName ?: ""
        }
    }

    override fun onClick(v: View) {
        if (v === binding.continueButton) {
            if (select != null) {
                showProgressDialog(this)
                // The result arrives asynchronously through ssoOrgRefCode, observed below.
                viewModel.checkSubdomain(select!!.subdomain, false)
                viewModel.ssoOrgRefCode.observe(this) { orgRefCode ->
                    dismissProgressDialog()
                    // Removing observers after the first value prevents later emissions from
                    // launching login again, since every click registers a new observer.
                    viewModel.ssoOrgRefCode.removeObservers(this)
                    val intent = Intent(
                        this,
                        LoginActivity::class.java
                    )
                    AppPreferences.instance.userEmail = emailId
                    intent.putExtra("email", emailId)
                    intent.putExtra("logo", select!!.logoUrl)
                    intent.putExtra("siteUrl", select!!.siteUrl)
                    intent.putExtra("organisation", select!!.portalName)
                    intent.putExtra(Constant.IS_BRANCH, isBranch)

                    intent.putExtra(Constant.START_PAGE, startPage)
                    intent.putExtra(Constant.REFERRAL_CODE, referralCode)
                    intent.putExtra("subdomain", select!!.subdomain)
                    intent.putExtra("orgRefCode", orgRefCode)
                    // Preferences are saved after the intent is filled, so the intent uses the
                    // values from select.
                    savePreferences()
                    dismissProgressDialog()
                    startActivity(intent)
                    finish()
                }
            } else {
                // No organization chosen: any shown progress dialog is closed before the
                // validation alert appears.
                dismissProgressDialog()
                showAlertDialog(
                    DataCache.instance.languageSelection?.pleaseSelectOrganization?:getString(R.string.validation_select_organization),
                    this
                )
            }
        } else if (v === binding.backgroundImage) {
            goToEmail()
        }
    }
}

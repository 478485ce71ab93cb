/*
 * Lists the user's organizations, which are kept in preferences as a Gson JSON list, and lets the
 * user pick one from a bottom sheet. Once the user confirms, it gets the organization's reference
 * code through ReferralViewModel and opens LoginActivity. onCreate reads the intent extras, or the
 * stored list and email when there are none, fills the shared options list with portal names and
 * wires the buttons. showBottomSheet sets select and enables the continue button, so it must run
 * before continuing can do anything. savePreferences stores the choice just before LoginActivity
 * starts.
 */
package com.cynevo.newauth.selectorganization

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivitySelectOrganizationBinding
import com.cynevo.email.EmailActivity
import com.cynevo.login.LoginActivity
import com.cynevo.model.ResponseDataBean
import com.cynevo.newauth.logginghelp.LoggingHelpActivity
import com.cynevo.referral.ReferralActivity
import com.cynevo.referral.ReferralViewModel
import com.cynevo.utility.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SelectOrganizationActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectOrganizationBinding
    /**
     * Starts empty and is filled from the "email" extra, falling back to the stored user email
     * when that extra is blank.
     */
    private var emailId: String = ""
    private var isPersisted: Boolean = false

    private val viewModel: ReferralViewModel by viewModels()
    /**
     * Portal names in the same order as yourClassList, so a tapped row's position indexes both the
     * adapter and this list.
     */
    private val options = mutableListOf<String>()

    private var selectedOrganization: String? = null
    /**
     * The bean whose portalName equals the tapped name, or null when the placeholder row was
     * tapped; the continue handler shows an alert while it is null.
     */
    private var select: ResponseDataBean? = null
    private var organizationString: String? = null
    /**
     * organizationString is read from extras only when this is true, and only then forwarded to
     * ReferralActivity.
     */
    private var isBranch = false
    private var startPage: String? = null
    private var referralCode: String? = null
    private var yourClassList: List<ResponseDataBean>? = null

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After the default back handling, SINGLE_TOP with CLEAR_TOP reuses an EmailActivity
        // already in the task and clears the activities above it, and then this activity finishes.
        super.onBackPressed()
        val intent = Intent(this@SelectOrganizationActivity, EmailActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectOrganizationBinding.inflate(layoutInflater)
        binding.languageSelection = DataCache.getInstance().languageSelection
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // The continue button stays disabled until a row is picked in the bottom sheet.
        binding.g.isEnabled = false
        // selectedOrganization is still null at this point, so the label starts with no text.
        binding.y.text = selectedOrganization
        setContentView(binding.root)
        val intent = intent
        val extras = intent.extras

        // The TypeToken keeps the generic element type, so Gson builds ResponseDataBean objects
        // rather than maps.
        val responseType = object : TypeToken<ArrayList<ResponseDataBean>>() {}.type

        val appPreference = AppPreferences.getInstance()

        if (extras != null) {
            emailId = extras.getString("email") ?: ""
            isBranch = extras.getBoolean(Constant.isBranchKey)
            if (isBranch){
                organizationString = extras.getString("Org") ?: ""
            }

            startPage = extras.getString(Constant.startPageName) ?: ""
            referralCode = extras.getString(Constant.referralCodeKey) ?: ""
            // Even with extras present, the organization list comes from preferences, not from the
            // intent.
            yourClassList = Gson().fromJson<ArrayList<ResponseDataBean>>( appPreference.userOrgList, responseType)
            if (emailId.isBlank()) {
                emailId = appPreference.userEmail
            }
        } else {
            // Without extras, the list and email load only when both stored strings are non-empty;
            // otherwise yourClassList stays null and options stays empty.
            if (appPreference.userOrgList.isNotEmpty() && appPreference.userEmail.isNotEmpty()) {
                emailId = appPreference.userEmail
                yourClassList = Gson().fromJson<ArrayList<ResponseDataBean>?>(
                    appPreference.userOrgList,
                    responseType
                )
                isPersisted = true
            }
        }

        // Runs zero times for a null list; a stored list of three entries adds three names at
        // indices 0, 1 and 2.
        for (option in 0 until (yourClassList?.size ?: 0)) {
            options.add(yourClassList!![option].portalName)
        }

        binding.f.setOnClickListener {
            onBackPressed()
        }

        binding.y.setOnClickListener {
            showBottomSheet()
        }

        binding.i.setOnClickListener {
            showBottomSheet()
        }

        binding.g.setOnClickListener {
            // The tap does anything only when the label is non-blank and marked selected, and only
            // the bottom sheet's item click sets that flag.
            if (binding.y.text.toString().isNotBlank() &&
                binding.y.isSelected){
                if (select != null){
                    showProgressDialog(this)
                    viewModel.checkSubdomain(select!!.subdomain!!, false)
                    // An observer is added on each tap and removes every observer of this owner on
                    // its first emission, so navigation runs once per result; the emitted value is
                    // passed on as "orgRefCode".
                    viewModel.ssoOrgRefCode.observe(this) {
                        dismissProgressDialog()
                        viewModel.ssoOrgRefCode.removeObservers(this)
                        val intent1 = Intent(this, LoginActivity::class.java)
                        AppPreferences.getInstance().userEmail = emailId
                        intent1.putExtra("email", this.emailId)
                        intent1.putExtra("logo", select!!.logoUrl)
                        intent1.putExtra("siteUrl", select!!.siteUrl)
                        intent1.putExtra("organisation", select!!.portalName)
                        intent1.putExtra(Constant.isBranchKey, isBranch)
                        intent1.putExtra(Constant.startPageName, startPage)
                        intent1.putExtra(Constant.referralCodeKey, referralCode)
                        intent1.putExtra("subdomain", select!!.subdomain)
                        intent1.putExtra("orgRefCode", it)
                        intent1.putExtra("previous_activity", SelectOrganizationActivity::class.java.name)
                        // Runs before LoginActivity starts, so the stored email, subdomain, logo
                        // and portal name match the extras just put on the intent.
                        savePreferences()
                        dismissProgressDialog()
                        startActivity(intent1)
                    }
                }else{
                    dismissProgressDialog()
                    val message = DataCache.getInstance().languageSelection?.pleaseSelectOrganization ?: getString(R.string.please_select_organization)
                    showAlertDialog(message, this@SelectOrganizationActivity)
                }
            }

        }

        binding.o.setOnClickListener {
            val intent = Intent(this, ReferralActivity::class.java)
            intent.putExtra("email", emailId)
            if (isBranch) {
                intent.putExtra(Constant.isBranchKey, true)
                intent.putExtra(Constant.startPageName, startPage)
                intent.putExtra(Constant.referralCodeKey, referralCode)
                intent.putExtra("Org", organizationString)
            }
            startActivity(intent)
        }

        binding.p.setOnClickListener {
            val intent = Intent(this, LoggingHelpActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Always writes the email; when select is null nothing else is stored, and null bean fields
     * are stored as empty strings.
     */
    private fun savePreferences() {
        val appPreference = AppPreferences.getInstance()
        appPreference.userEmail = emailId
        select?.let {
            appPreference.userSubdomain = it.subdomain ?: ""
            appPreference.selectedLogo = it.logoUrl ?: ""
            // This normalizes the bean's own siteUrl field and writes nothing to preferences.
            it.siteUrl = it.siteUrl ?: ""
            appPreference.userOrgSelect = it.portalName ?: ""
        }
    }

    @SuppressLint("InflateParams")
    private fun showBottomSheet() {
        // Each call builds a new dialog and adapter over the same shared options list.
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val sheetView: View = layoutInflater.inflate(R.layout.list_org, null, false)
        dialog.setContentView(sheetView)
        // The overlay view is visible while the sheet is open and is hidden again by the dismiss
        // listener.
        binding.e.visibility = View.VISIBLE
        dialog.setOnDismissListener {
            binding.e.visibility = View.GONE
        }
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Set the height of the Bottom Sheet
        val displayMetrics = resources.displayMetrics
        // For example, a 2000-pixel-tall screen gives a 700-pixel sheet.
        val newHeight = (displayMetrics.heightPixels * 0.35).toInt()  // 35% of the screen height
        sheetView.layoutParams.height = newHeight
        val listView = sheetView.findViewById<ListView>(R.id.listView)
        val adapter = CustomAdapter(this, options)
        listView.adapter = adapter

        listView.setOnItemClickListener { parent, view, position, id ->
            selectedOrganization = options[position]
            val selectOrg = DataCache.getInstance().languageSelection?.selectYourOrganization?: getString(R.string.select_your_organization)
            // The placeholder check ignores case, while find needs an exact name match and returns
            // the first one, so duplicate portal names resolve to the earliest entry.
            if (!selectedOrganization.equals(selectOrg, ignoreCase = true)){
                select = yourClassList!!.find {
                    it.portalName == selectedOrganization
                }

            }else{
                select = null
            }
            adapter.notifyDataSetChanged()
            binding.y.text = options[position]
            binding.y.isSelected = true
            // Once enabled, the button stays enabled for the rest of the activity, even if the
            // placeholder row is picked later.
            if (!binding.g.isEnabled) {
                binding.g.isEnabled = true
            }
            dialog.dismiss()

        }

        dialog.show()
    }

    /**
     * Inflates spinner_item_layout only when no recycled view is passed in, then writes the item
     * at the given position into textOption.
     */
    class CustomAdapter(context: Context, private val items: List<String>) :
        ArrayAdapter<String>(context, R.layout.spinner_item_layout, items) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_item_layout, parent, false)

            // Get the TextView and set its text
            val textView = view.findViewById<TextView>(R.id.textOption)
            textView.text = items[position]

            return view
        }
    }
}

/*
 * Collects a new user's name, country, postal code, email, password and any extra fields the
 * server defines, then signs the user up and carries them through login to the fingerprint screen.
 * onCreate reads the launch extras, attaches watchers that keep a set of non-empty flags and the
 * submit button in step, and requests the custom fields. onResume registers, once, the observers
 * that chain the later requests. A successful sign-up triggers login, then either a direct jump to
 * FingerPrintActivity or a run of site-context, organization data-center and language loading. The
 * country bottom sheet and the custom-field adapter both store picks that the submit handler reads
 * back into the sign-up JSON.
 */
package com.cynevo.registration

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.SubscriptionPromptBinding
import com.cynevo.databinding.UserRegistrationBinding
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.login.LoginViewModel
import com.cynevo.model.CountryInformation
import com.cynevo.model.CustomRegistrationFieldsResponse
import com.cynevo.model.LanguageSelection
import com.cynevo.model.LegalData
import com.cynevo.newauth.ConditionalTextWatcher
import com.cynevo.newauth.CustomPasswordTransformationMethod
import com.cynevo.newauth.fingerface.FingerPrintActivity
import com.cynevo.splash.TokenViewModel
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.Utility
import com.cynevo.webview_fragment.NewTabFragment
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.time.Instant

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click listener for the privacy link and action button ids through onClick; every
 * other view gets its own lambda in onCreate.
 */
class RegistrationActivity : BaseActivity(), View.OnClickListener {
    private var refCode: String? = null
    private var logo: String? = null
    private var url: String? = null
    private var id: String? = null
    private var org: String? = null
    /**
     * Stays 0 until a row is picked in the country bottom sheet, and preApiCallChecks treats 0 as
     * "no country selected".
     */
    private var countryCode: Int = 0
    /**
     * Serves sign-up, login, site context, legal links, custom fields and organization data
     * center; each result comes back through a LiveData observed in onCreate or onResume.
     */
    lateinit var viewModel: LoginViewModel
    private var subDomain: String? = null
    private lateinit var tokenViewModel: TokenViewModel
    private lateinit var homeViewModel: HomePageViewModel
    /**
     * Maps a country id string to its display name, in insertion order; the bottom sheet lists the
     * values in this order, so a row position maps back to a key by matching the value.
     */
    private var translatedCountryNames: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Holds country codes read from a resource array; when the picked countryCode is in it, the
     * submit handler sends a fixed zip instead of the typed one.
     */
    private var zipCodeArray: IntArray? = null
    private var selectedCountryName: String? = null
    private var isInForeground = false
    /**
     * Set after the fingerprint success dialog is first shown, so a later language emission goes
     * straight to goToHome instead of showing it again.
     */
    private var isDialogOpen = false
    /**
     * Filled in by the organization data-center observer just before the language request, so it
     * is current when the language observer reads it.
     */
    private var fingerprintCapable = false
    /**
     * Created once in onCreate and reused by showSuccessDialog; onDestroy checks isInitialized
     * before touching it.
     */
    private lateinit var successDialog: AlertDialog
    private var listOfCountries: List<CountryInformation.ResponseDataBean.CountriesBean>? = null
    private lateinit var binding: UserRegistrationBinding
    private var isBranch = false
    private var startPage: String? = null
    private var type: String? = null
    private var invitationCode: String? = null
    private var referralCode: String? = null
    private var censusField1: String? = null
    private var censusField2: String? = null
    private var isReferred = false
    /**
     * These six flags are written by the text watchers and the country pick; validateForms ANDs
     * them with the terms checkbox to enable submit.
     */
    private var emailIsNotEmpty = false
    private var firstNameIsNotEmpty = false
    private var lastNameIsNotEmpty = false
    private var selectedCountryIsNotEmpty = false
    private var postalCodeIsNotEmpty = false
    private var passwordIsNotEmpty = false
    /**
     * Written only by checkPassInput, which runs on every submit attempt before the flag is read.
     */
    private var isPassWordCriteriaMet = false
    private var hidePassword = true
    /**
     * Stays true until the custom-fields response carries sections; while true, the sign-up JSON
     * gets no CustomFields object.
     */
    private var customRegFieldsIsNull = true
    /**
     * Guards onResume so its observers are attached once, however many times the activity resumes.
     */
    private var observersAdded = false

    /**
     * Filled from the site-context response and passed to FingerPrintActivity as the "country"
     * extra; it is empty if that response never arrived.
     */
    private var countryIdForInterests: String = ""

    enum class LinkOption {
        PRIVACY, TERMS
    }

    /**
     * Returns false and puts focus plus an error on the field when it is empty. Unlike checkPass,
     * whitespace alone counts as filled here.
     */
    private fun checkFirstName():Boolean {
        val firstName = binding.firstName.text
        if (!firstName.isNullOrEmpty()) {
            return true
        }
        setEmptyError(binding.firstName, DataCache.instance.languageSelection?.pleaseEnterFirstName ?: getString(R.string.please_enter_first_name))
        return false
    }

    private fun checkLastName():Boolean {
        val lastName = binding.lastName.text
        if (!lastName.isNullOrEmpty()) {
            return true
        }
        setEmptyError(binding.lastName, DataCache.instance.languageSelection?.pleaseEnterLastName ?: getString(R.string.please_enter_last_name))
        return false
    }

    /**
     * Uses isNullOrBlank, so a password of only spaces fails this check and gets the localized
     * "please enter password" error.
     */
    private fun checkPass():Boolean {
        val pass = binding.passwordInput.text
        if (!pass.isNullOrBlank()) {
            return true
        }
        setEmptyError(binding.passwordInput, DataCache.instance.languageSelection?.pleaseEnterPassword ?: getString(R.string.please_enter_password))
        return false
    }

    /**
     * Scans once and sets isPassWordCriteriaMet only when at least one lowercase letter, one
     * uppercase letter and one digit appear, the digit setting hasSpecialCharacters. Example:
     * "Abc1" meets all three; "abc1" lacks an uppercase letter and fails.
     */
    private fun checkPassInput(pass: String) {
        var hasUpperCase = false
        var hasSpecialCharacters = false
        var hasLowerCase = false
        for (char in pass) {
            if (char.isLowerCase()) {
                hasLowerCase = true
            }
            if (char.isUpperCase()) {
                hasUpperCase = true
            }
            if (char.isDigit()) {
                hasSpecialCharacters = true
            }
        }
        isPassWordCriteriaMet = hasLowerCase && hasUpperCase && hasSpecialCharacters
    }

    private fun checkZipCode():Boolean {
        val zipCode = binding.postalCode.text
        if (!zipCode.isNullOrEmpty()) {
            return true
        }
        setEmptyError(binding.postalCode, DataCache.instance.languageSelection?.pleaseEnterZipcode ?: getString(R.string.please_enter_zipcode))
        return false
    }

    /**
     * Picks one of two Legal.json hosts by comparing the stored environment with the env string
     * resource, and adds a fresh ver query from getSwiftStyleTimestamp, so each call yields a
     * different URL.
     */
    private fun getLegalUrl(): String {
        val timestamp = getSwiftStyleTimestamp()
        return if (AppPreferences.getInstance().currentEnv == getString(R.string.env)) "https://cdn-test.example/locales/support/Legal.json?ver=$timestamp" else "https://cdn.example/locales/support/Legal.json?ver=$timestamp"
    }

    /**
     * Builds "seconds.six digits": nano is left-padded to nine digits and its last six are kept.
     * Example: epochSecond 100 and nano 5000 give "000005000", then "005000", so the result is
     * "100.005000".
     */
    private fun getSwiftStyleTimestamp(): String {
        val now = Instant.now()
        return "${now.epochSecond}.${now.nano.toString().padStart(9, '0').takeLast(6)}"
    }

    /**
     * Launches FingerPrintActivity with the subdomain, the site-context country id and the typed
     * email and password. The branch flag and start page are added only when the activity itself
     * was opened as a branch flow. The activity is not finished here.
     */
    private fun goToHome(){
        val intent = Intent(this, FingerPrintActivity::class.java)
        intent.putExtra("subdomain", subDomain)
        intent.putExtra(
            "country",
            countryIdForInterests
        )
        intent.putExtra(
            "email",
            binding.emailInput.text.toString()
        )
        intent.putExtra(
            "password",
            binding.passwordInput.text.toString()
        )
        if (isBranch) {
            intent.putExtra(Constant.isBranchKey, true)
            intent.putExtra(Constant.startPageName, startPage)
        }
        startActivity(intent)

    }

    /**
     * Any link containing ".pdf" anywhere goes to the PDF viewer path; all others open in the
     * in-app web tab.
     */
    private fun hyperLinkHandling(link: String) {
        if (link.contains(".pdf")) {
            pdfHandling(link)
        } else {
            openWebTab(link)
        }
    }

    private fun jsonToList() {
        homeViewModel.fetchCountryDetails()
    }

    /**
     * Asks the system for a PDF viewer. If no app handles the intent, the
     * ActivityNotFoundException branch opens a hosted viewer URL wrapping the link in the web tab.
     * The progress dialog is dismissed on both paths.
     */
    private fun pdfHandling( urlPath: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                Uri.parse(urlPath),
                "application/pdf"
            )
            dismissProgressDialog()
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.toString()
            dismissProgressDialog()
            openWebTab("https://docs.google.com/viewer?url=$urlPath")
        }
    }

    /**
     * Runs in two modes. With no customField it is the country picker: it fills countryCode and
     * the helper text, then revalidates. With a customField it lists that field's options after
     * the first and passes the picked option's value to onItemClick. The divider shows while the
     * sheet is open and hides on dismiss.
     */
    @SuppressLint("InflateParams")
    private fun showBottomSheet(
        customField: CustomRegistrationFieldsResponse.CustomField? = null,
        onItemClick: ((String) -> Unit)? = null
    ) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)

        val bottomSheetView = layoutInflater.inflate(R.layout.custom_bottom_sheet, null, false)
        if (customField == null) {
            val title = bottomSheetView.findViewById<TextView>(R.id.title)
            title.text = getString(R.string.select_your_country)
        } else {
            val title = bottomSheetView.findViewById<TextView>(R.id.title)
            // For a custom field, the first select option's name is the title and that option is
            // left out of the list; if it has no name, the label is used.
            title.text = customField.selectOptions?.first()?.name ?: customField.label

        }
        bottomSheetDialog.setContentView(bottomSheetView)
        binding.divider.visibility = View.VISIBLE
        bottomSheetDialog.setOnDismissListener {
            binding.divider.visibility = View.GONE
        }
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val screenHeight = resources.displayMetrics.heightPixels
        // The sheet is sized to 35% of the screen height, for example 2000 px gives 700 px.
        val desiredHeight = (screenHeight * 0.35).toInt()
        bottomSheetView.layoutParams.height = desiredHeight

        if (customField == null) {
            val dynamicListView = bottomSheetView.findViewById<ListView>(R.id.listItems)
            val itemList = translatedCountryNames.values.toList()
            val adapter = CustomCountryAdapter(this, itemList)
            dynamicListView.adapter = adapter

            // Matches by display name, so if two countries share a translated name the first key
            // in map order wins. The key string is parsed into countryCode.
            dynamicListView.setOnItemClickListener { _, _, position, _ ->
                val items = translatedCountryNames.values.toList()
                val selectedItem = items[position]
                for (entry in translatedCountryNames.entries) {
                    if (entry.value == selectedItem) {
                        countryCode = entry.key.toInt()
                        selectedCountryName = selectedItem
                        break
                    }
                }
                adapter.notifyDataSetChanged()
                binding.helperText.text = translatedCountryNames.values.toList()[position]
                binding.helperText.isSelected = true
                selectedCountryIsNotEmpty = true
                validateForms()
                bottomSheetDialog.dismiss()
            }
        } else {
            val dynamicListView = bottomSheetView.findViewById<ListView>(R.id.listItems)
            // The list skips option 0, so row n stands for selectOptions[n + 1]. Example: options
            // [Choose, A, B]; tapping row 0 sends A's value.
            val itemList = customField.selectOptions?.drop(1)?.map { it.name ?: "" } ?: emptyList()
            val adapter = CustomCountryAdapter(this, itemList)
            dynamicListView.adapter = adapter

            dynamicListView.setOnItemClickListener { _, _, position, _ ->
                customField.selectOptions?.get(position + 1)?.value?.let {
                    onItemClick?.invoke(it)
                }

                adapter.notifyDataSetChanged()
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * Writes isEnabled only when it would change. Every watcher, the country pick and the terms
     * checkbox call this, so the button follows the latest state of all seven inputs.
     */
    private fun validateForms() {
        val isFormValidated = (firstNameIsNotEmpty &&
                lastNameIsNotEmpty &&
                selectedCountryIsNotEmpty &&
                postalCodeIsNotEmpty &&
                emailIsNotEmpty &&
                passwordIsNotEmpty && binding.termsCheckBox.isChecked)
        if (binding.submitButton.isEnabled != isFormValidated) {
            binding.submitButton.isEnabled = isFormValidated
        }
    }

    /**
     * Marks the launch flow as finished and copies the chosen org to the fingerprint org before
     * asking about fingerprint sign-in. Both buttons store the answer in isFingerprintLogin and
     * then call goToHome. The dialog cannot be cancelled, so one of them must be tapped.
     */
    private fun showSuccessDialog() {
        val preferences = AppPreferences.getInstance()
        preferences.launchFlow = "false"
        preferences.fingerprintChosenOrg = preferences.userOrgSelect
        val inflater = LayoutInflater.from(this)
        val successDialogLayout = inflater.inflate(R.layout.fingerprint_success_dialog, null)
        val successYesButton = successDialogLayout.findViewById<Button>(R.id.yes_button)
        val successNoButton = successDialogLayout.findViewById<Button>(R.id.no_button)
        val successText = successDialogLayout.findViewById<AppCompatTextView>(R.id.oops)
        val setUpSignInText = successDialogLayout.findViewById<AppCompatTextView>(R.id.setup_sign_in)
        successYesButton.text = DataCache.instance?.languageSelection?.yes ?: getString(R.string.yes)
        successNoButton.text = DataCache.instance?.languageSelection?.no ?: getString(R.string.no)
        successText.text = DataCache.instance?.languageSelection?.registrationComplete ?: getString(R.string.registration_complete)
        setUpSignInText.text = DataCache.instance?.languageSelection?.setupTouchIdSignIn ?: getString(
            R.string.set_up_touch_id_sign_in_to_make_logging_in_for_future_login_attempts_faster)
        successYesButton.setOnClickListener {
            preferences.isFingerprintLogin = true
            goToHome()
            successDialog.dismiss()
        }
        successNoButton.setOnClickListener {
            preferences.isFingerprintLogin = false
            goToHome()
            successDialog.dismiss()
        }
        successDialog.setView(successDialogLayout)
        successDialog.setCancelable(false)
        successDialog.show()
    }

    private fun setEmptyError(text: EditText, errorText: String) {
        text.requestFocus()
        text.error = errorText
    }

    /**
     * The && chain stops at the first empty field in the order password, zip, last name, first
     * name, so only that field gets focus and an error. checkPassInput runs anyway, and the
     * country and password-strength alerts are reached only when all four fields are filled.
     */
    private fun preApiCallChecks(pass: String) : Boolean {
        val verified = checkPass() && checkZipCode() && checkLastName() && checkFirstName()

        checkPassInput(pass)
        if (verified) {
            // countryCode is still 0 only if no row was ever picked in the country bottom sheet.
            if (countryCode == 0) {
                val noCountrySelectedText =
                    DataCache.instance.languageSelection?.pleaseSelectCountry
                        ?: getString(R.string.please_select_country)
                showAlertDialog(
                    noCountrySelectedText,
                    this
                )
                return false
            }
            if (!isPassWordCriteriaMet){
                val noCountrySelectedText =
                    DataCache.instance.languageSelection?.passwordNotMatchRequirements
                        ?: getString(R.string.password_does_not_match_the_requirements)

                showAlertDialog(
                    noCountrySelectedText,
                    this
                )
                return false
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Order matters here: the binding, view models, zip array and successDialog must exist before
     * the listeners and observers below use them. Extras fill the identity, branch and invitation,
     * referral or census fields that the submit JSON reads later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserRegistrationBinding.inflate(layoutInflater)
        binding.responseData = DataCache.instance.languageSelection
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        tokenViewModel = ViewModelProvider(this).get(TokenViewModel::class.java)
        homeViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        // Loaded once; the submit handler uses !! on it, which relies on this line running before
        // any submit tap.
        zipCodeArray = resources.getIntArray(R.array.Zipcode_array_test)
        successDialog = AlertDialog.Builder(this).create()
        var linkOption: LinkOption? = null
        val extras = intent.extras
        if (extras != null) {
            id = extras.getString("email")
            org = extras.getString("Org")
            logo = extras.getString("logo")
            url = extras.getString("url")
            subDomain = extras.getString("subdomain")
            isBranch = extras.getBoolean(Constant.isBranchKey)
            startPage = extras.getString(Constant.startPageName) ?: ""
            if (extras.containsKey("code")) {
                refCode = extras.getString("code")
                isReferred = true
            }
            invitationCode = extras.getString("invitationCode")
            referralCode = extras.getString("referralCode")
            censusField1 = extras.getString("censusField1")
            censusField2 = extras.getString("censusField2")
            type = extras.getString("type")
        }
        // Each watcher stores the callback's boolean in its flag and then reruns validateForms.
        binding.firstName.addTextChangedListener(ConditionalTextWatcher({ isMet ->
            firstNameIsNotEmpty = isMet
            validateForms()
        }))
        binding.lastName.addTextChangedListener(ConditionalTextWatcher({ isMet ->
            lastNameIsNotEmpty = isMet
            validateForms()
        }))
        binding.postalCode.addTextChangedListener(ConditionalTextWatcher({ isMet ->
            postalCodeIsNotEmpty = isMet
            validateForms()
        }))
        binding.emailInput.addTextChangedListener(ConditionalTextWatcher({ isMet ->
            emailIsNotEmpty = isMet
            validateForms()
        }))
        binding.passwordInput.addTextChangedListener(
            ConditionalTextWatcher({ isMet ->
                passwordIsNotEmpty = isMet
                validateForms()
            }, true)
        )

        binding.showPasswordButton.setOnClickListener {
            hidePassword = !hidePassword
            if (hidePassword) {
                binding.showPasswordButton.setImageResource(R.drawable.hide)
                binding.passwordInput.transformationMethod =
                    CustomPasswordTransformationMethod('*')
            } else {
                binding.showPasswordButton.setImageResource(R.drawable.show)
                binding.passwordInput.transformationMethod = null
            }
            binding.passwordInput.post {
                binding.passwordInput.setSelection(binding.passwordInput.text.length)
            }
        }
        // Sets the button's starting state from the text already in the fields, before any watcher
        // has fired, so the flags and the button can differ until the first edit.
        val firstNameNotNull = binding.firstName.text.toString().isNotBlank()
        val lastNameNotNull = binding.lastName.text.toString().isNotBlank()
        val country =  binding.helperText.text.toString().isNotBlank()
        val postalCodeNotNull = binding.postalCode.text.toString().isNotBlank()
        val emailNotNull = binding.emailInput.text.toString().isNotBlank()
        val passwordNotNull = binding.passwordInput.text.toString().isNotBlank()
        val isSubmitButtonEnabled = firstNameNotNull && lastNameNotNull
                && country && postalCodeNotNull
                && emailNotNull && passwordNotNull && binding.termsCheckBox.isChecked
        binding.submitButton.isEnabled = isSubmitButtonEnabled

        // Enable full-screen layout and make status bar transparent
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        // Set the status bar color
        window.statusBarColor = Color.TRANSPARENT

        // Set the navigation bar color
        window.navigationBarColor = Color.TRANSPARENT

        // selectedCountryName is still null at this point, so the helper text starts empty until a
        // country is picked.
        binding.helperText.text = selectedCountryName
        // A failure to load the logo is caught and ignored, so the form still opens without the
        // image.
        try {
            Utility.loadImage(
                applicationContext, AppPreferences.getInstance().selectedLogo, binding.avatarImage,
                RequestOptions()
                    .placeholder(R.drawable.user_placeholder)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
        }catch (e : Exception) {
            e.message
        }

        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.helperText.setOnClickListener {
            showBottomSheet()
        }

        binding.closeButton.setOnClickListener {
            showBottomSheet()
        }

        binding.termsCheckBox.setOnCheckedChangeListener { _, _ ->
            validateForms()
        }

        // customFieldsAdapter is a property initialized when the activity is constructed, so it
        // already exists here even though it is declared lower in the class.
        binding.optionsList.adapter = customFieldsAdapter
        // Scrolling is turned off in both directions, so the custom fields scroll with the outer
        // form and not on their own.
        binding.optionsList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false


            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        val spacingInPixels = Utility.dpToPx(14f).toInt()
        binding.optionsList.addItemDecoration(VerticalSpaceItemDecoration((spacingInPixels)))

        // Merges the custom fields of every section into one flat list, keeping section order. A
        // response without sections leaves customRegFieldsIsNull true, and the adapter keeps its
        // old list.
        viewModel.customRegistrationFieldsResponse.observe(this@RegistrationActivity) {
            dismissProgressDialog()
            if (it != null) {
                val responseData = it.responseData?.sections
                if (responseData != null) {
                    customRegFieldsIsNull = false
                    val values = mutableListOf<CustomRegistrationFieldsResponse.CustomField>()
                    responseData.forEach { section ->
                        val fields = section.customFields ?: emptyList()
                        values.addAll(fields)
                    }
                    customFieldsAdapter.updateFields(values)
                } else {
                    customRegFieldsIsNull = true
                }
            }
        }

        // The subdomain is interpolated, so a null subdomain is sent as the text "null". The
        // progress dialog shown next is dismissed by the observer above.
        viewModel.getCustomRegistrationFields("$subDomain")

        showProgressDialog(this)
        // Builds the sign-up JSON only after preApiCallChecks passes. Invitation, referral or
        // census keys are added only for the matching type. Custom fields are keyed by field id
        // and carry the last value the adapter recorded; fields the user never touched are not
        // sent.
        binding.submitButton.setOnClickListener {
            val pass = binding.passwordInput.text.toString()
            val check = preApiCallChecks(pass)
            if (check) {
                val json = JSONObject()
                try {
                    json.put("Subdomain", subDomain)
                    json.put(
                        "FirstName",
                        binding.firstName.text?.trim()
                    )
                    json.put("LastName", binding.lastName.text?.trim())
                    // Example: if countryCode appears in zipCodeArray, "00000" is sent whatever
                    // the user typed in the postal-code field.
                    if (zipCodeArray!!.contains(countryCode)) {
                        json.put("Zipcode", "00000")
                    } else {
                        json.put("Zipcode", binding.postalCode.text?.trim())
                    }
                    json.put(
                        "getEmailNotifications",
                        binding.newsletterCheckBox.isChecked.toString()
                    )
                    json.put("Email", binding.emailInput.text)
                    json.put("Password", binding.passwordInput.text)
                    json.put("ConfirmPassword", binding.passwordInput.text)
                    if (type == Constant.invitationKey) {
                        json.put("InvitationCode", invitationCode)
                    }
                    if (type == Constant.referralKey) {
                        json.put("ReferalCode", referralCode)
                    }
                    if (type == Constant.censusKey) {
                        json.put("CensusField1", censusField1)
                        json.put("CensusField2", censusField2)
                    }
                    json.put("Country", countryCode)

                    val listViewValues = customFieldsAdapter.viewValues
                    val customFields = JSONObject()

                    if (customRegFieldsIsNull){
                        // With org.json, put with a null value removes the key, so the request
                        // carries no CustomFields entry at all.
                        json.put("CustomFields", null)
                    }else{
                        listViewValues.forEach {
                            customFields.put("${it.first.id}", it.second)
                        }
                        json.put("CustomFields", customFields)
                    }
                } catch (e: JSONException) {
                    // If a put throws, the request below is still sent with the keys added before
                    // the failure.
                    Log.getStackTraceString(e)
                }
                showProgressDialog(this)
                viewModel.signUpUser(json)
            }
        }

        // All three legal links set the shared linkOption before fetching; the legal-data observer
        // reads it to choose between the privacy and terms URL. The last tap before the response
        // decides which one opens.
        binding.subtitleText.setOnClickListener {
            viewModel.fetchLegals(getLegalUrl())
            linkOption = LinkOption.PRIVACY
            showProgressDialog(this@RegistrationActivity)
        }

        binding.loginLink.setOnClickListener {
            viewModel.fetchLegals(getLegalUrl())
            linkOption = LinkOption.TERMS
            showProgressDialog(this@RegistrationActivity)
        }

        binding.forgotPasswordText.setOnClickListener {
            viewModel.fetchLegals(getLegalUrl())
            linkOption = LinkOption.TERMS
            showProgressDialog(this@RegistrationActivity)
        }

        // Pre-fills the email from the "email" extra; a null id leaves the field empty.
        binding.emailInput.setText(id)

        // Takes the "Default" entry of the legal data and stores the chosen link in the url field.
        // That same field is later saved as selectedUrl in the site-context observer, so opening a
        // legal link replaces the URL that came in with the intent.
        viewModel.getLegalData().observe(this) { item ->
            dismissProgressDialog()
            if (item != null) {
                val data: LegalData? = item["Default"]
                url = if (linkOption == LinkOption.PRIVACY) {
                    data?.privacy
                } else {
                    data?.terms
                }
                openWebViewActivity(url, this)
            }
        }
        Utility.logAnalyticsEvent(this, Constant.registReferralFormViewEvent, Bundle())
    }

    /**
     * Dismisses the dialog if it is still showing so it is not left attached to a destroyed
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::successDialog.isInitialized && successDialog.isShowing) {
            successDialog.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        isInForeground = false
    }

    /**
     * The country list is requested again on every resume, but the guard below means the observers
     * are added only the first time.
     */
    override fun onResume() {
        super.onResume()
        isInForeground = true
        jsonToList()
        if (observersAdded) return
        observersAdded = true
        // Builds translatedCountryNames only once: after listOfCountries is set, later emissions
        // are ignored. Blank names are dropped before the id-to-name map is normalized with the
        // cached category map, which may be null if the cast fails.
        homeViewModel.countryList.observe(this) { item: CountryInformation.ResponseDataBean? ->
            dismissProgressDialog()
            if (item != null) {
                if (!item.countries.isNullOrEmpty() && listOfCountries == null) {
                    listOfCountries = item.countries
                    val categoryMap = KotlinUtility.getDataCacheMap() as? HashMap<String, String>
                    translatedCountryNames = KotlinUtility.normalizeCountryNames(
                        listOfCountries!!.filter { list ->
                            list.name.isNotBlank()
                        }
                            .associate { it.id to it.name }, categoryMap
                    )
                }
            }
        }

        viewModel.getResponseError().observe(this@RegistrationActivity) {
            dismissProgressDialog()
            showAlertDialog(it.message, this@RegistrationActivity)
            Utility.handleVolleyError(this@RegistrationActivity, "Registration", it)
        }

        // The string "success" starts a login with the typed credentials and subdomain; any other
        // text is shown to the user as an alert.
        viewModel.getRegisteredResponse().observe(this@RegistrationActivity) {
            dismissProgressDialog()
            if (it == "success") {
                showProgressDialog(this@RegistrationActivity)
                viewModel.login(binding.emailInput.text.toString(), binding.passwordInput.text.toString(), "$subDomain")
            } else {
                showAlertDialog(it, this@RegistrationActivity)
            }
        }


        // Resets the stored country, flag, language header and cookie default, stores the site
        // flags and the new user's credentials and org, then stores countryCode as the country id.
        // The homePageType fields are changed only when the response has one. Because countryId
        // was just set, the check passes whenever userSubdomain is not null.
        viewModel.getSiteContextResponse().observe(this@RegistrationActivity) { item ->
            dismissProgressDialog()
            if (item != null) {
                countryIdForInterests = item.countryId
                val preferences = AppPreferences.getInstance()
                dismissProgressDialog()
                preferences.country = ""
                preferences.countryFlag = ""
                preferences.languageHeader = ""
                preferences.isDefaultCookieEnabled = false
                if (item.homePageType != null) {
                    preferences.appFlow = item.homePageType
                    preferences.appFlowInternal = item.homePageType
                }
                preferences.isBlockHotelWidget = item.isBlockHotelWidget
                preferences.isBlockAutobuyingWidget = item.isBlockAutoBuyingWidget
                preferences.isOnlyMultiProduct = item.isBlockDiscounts
                preferences.userEmail = binding.emailInput.text.toString()
                preferences.userOrgSelect = org
                preferences.userPass = binding.passwordInput.text.toString()
                preferences.selectedLogo = logo
                preferences.userSubdomain = subDomain
                preferences.selectedUrl = url
                preferences.countryId = "$countryCode"
                if (preferences.userSubdomain != null && preferences.countryId != null) {
                    KotlinUtility.updateLanguageSettings()
                    viewModel.loadOrganizationDataCenter(preferences.userSubdomain!!)
                }
            }
        }

        // An empty response continues setup by loading the site context with the subdomain saved
        // first; any other response skips the rest and goes straight to goToHome.
        viewModel.getIsRegistered().observe(this) { response ->
            dismissProgressDialog()
            if (response.isEmpty()) {
                AppPreferences.getInstance().userSubdomain = subDomain
                showProgressDialog(this)
                viewModel.loadSitecontext()
            } else {
                goToHome()
            }
        }

        // Shows the fingerprint dialog only the first time a non-null language arrives on a device
        // able to use fingerprints; every other case calls goToHome directly.
        homeViewModel.language.observe(this) { language: LanguageSelection.ResponseDataBean? ->
            dismissProgressDialog()
            if (!isDialogOpen && language != null && fingerprintCapable) {
                showSuccessDialog()
                isDialogOpen = true
            } else {
                goToHome()
            }
        }

        // Runs even when the response is null: it stores the domain settings only when they are
        // present, checks fingerprint support, and then asks for the language of the stored
        // country. Example: countryId "" parses to 0, and if no language is found for it, the
        // fallback is Constant.localeEnUs.
        viewModel.getOrganizationDataCenter().observe(this) {
            dismissProgressDialog()
            if (it != null) {
                val preferences = AppPreferences.getInstance()
                preferences.topLevelDomain = it.topLevelDomain
                preferences.isUkOrg = it.isUKDataCenter
            }
            val preferences = AppPreferences.getInstance()
            fingerprintCapable = Utility.isFingerprintLoginAvailable(this)
            val countryId = preferences?.countryId?.toIntOrNull() ?: 0
            val supportedCountry = KotlinUtility.getSupportedLanguageByCountryId(countryId)
            val countryLanguage = supportedCountry?.defaultLocale ?: Constant.localeEnUs
            homeViewModel.requestLanguageChange(countryLanguage, this)
        }
    }

    override fun onClick(v: View) {
        // Builds the privacy URL from two endpoint pieces around the subdomain and shows the
        // progress dialog; hyperLinkHandling's two paths both dismiss it.
        if (v.id == R.id.link_privacy) {
            showProgressDialog(this@RegistrationActivity)
            hyperLinkHandling(
                    Constant.getEndpoint("GDPR_LINK_1") +
                    subDomain + Constant.getEndpoint("GDPR_LINK_2")
            )
        } else if (v.id == R.id.action_button) {
            val dialog = AlertDialog.Builder(this).create()
            // This local binding hides the activity's binding inside this branch and serves only
            // the non-cancellable prompt dialog.
            val binding = SubscriptionPromptBinding.inflate(LayoutInflater.from(this))
            binding.responseData = DataCache.instance.languageSelection
            binding.actionButton.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setView(binding.root)
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Pops the top back-stack entry first, if there is one, before adding the new tab. The URL
     * reaches NewTabFragment through the thirdLevelUrl preference, not through the empty arguments
     * bundle.
     */
    fun openWebTab(urlPath: String){
        if (supportFragmentManager.backStackEntryCount != 0) {
            supportFragmentManager.popBackStack()
        }
        val fragment = NewTabFragment()
        val bundle = Bundle()
        AppPreferences.getInstance().thirdLevelUrl = urlPath
        fragment.arguments = bundle

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.web_container, fragment)
        transaction.addToBackStack("")
        binding.webContainer.bringToFront()
        // The container lies in the scrolled form: back to the form's top, so the page opens at its own top.
        binding.root.scrollTo(0, 0)
        dismissProgressDialog()
        transaction.commit()
    }

    private val customFieldsAdapter = DynamicFieldsAdapter()
    /**
     * Renders each custom field as either a text box or a bottom-sheet picker. It records the
     * user's input in viewValues, which the submit handler reads when building the sign-up JSON.
     */
    inner class DynamicFieldsAdapter: RecyclerView.Adapter<DynamicFieldsAdapter.ViewHolder>() {
        private val fields = mutableListOf<CustomRegistrationFieldsResponse.CustomField>()
        // Holds one pair per field the user has edited or picked, matched by field equality, so a
        // second edit replaces the earlier value instead of adding a new pair.
        val viewValues = mutableListOf<Pair<CustomRegistrationFieldsResponse.CustomField, String>>()

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val editText: EditText = itemView.findViewById(R.id.title_edit_text)
            private val chooseItemFromField: TextView = itemView.findViewById(R.id.mrp_edit_text)
            private val chooseItemFromFieldBtn: ImageButton = itemView.findViewById(R.id.open_mrp_bottom_sheet)
            // A "select" type, in any letter case, shows the picker views and hides the text box;
            // every other type does the opposite. A "*" is added to the hint when required is
            // true.
            fun bind(value: CustomRegistrationFieldsResponse.CustomField) {
                if (value.type.equals("select", ignoreCase = true)){
                    chooseItemFromField.hint = value.label + if (value.required == true) "*" else ""
                    editText.visibility = View.GONE
                    chooseItemFromField.visibility = View.VISIBLE
                    chooseItemFromFieldBtn.visibility = View.VISIBLE
                    chooseItemFromField.setOnClickListener {
                        // The picked option's value replaces the hint, becomes the shown text, and
                        // is written into viewValues.
                        showBottomSheet(value) { onItemClick ->
                            chooseItemFromField.hint = null
                            chooseItemFromField.text = onItemClick
                            val index = viewValues.indexOfFirst { it.first == value }
                            if (index != -1) {
                                viewValues[index] = Pair(value, onItemClick)
                            } else {
                                viewValues.add(Pair(value, onItemClick))
                            }
                        }
                    }

                    // The button beside the field opens the same bottom sheet and stores the pick
                    // the same way as a tap on the text.
                    chooseItemFromFieldBtn.setOnClickListener {
                        showBottomSheet(value) { onItemClick ->
                            chooseItemFromField.hint = null
                            chooseItemFromField.text = onItemClick
                            val index = viewValues.indexOfFirst { it.first == value }
                            if (index != -1) {
                                viewValues[index] = Pair(value, onItemClick)
                            } else {
                                viewValues.add(Pair(value, onItemClick))
                            }
                        }
                    }
                } else {
                    editText.hint = value.label + if (value.required == true) "*" else ""
                    editText.visibility = View.VISIBLE
                    chooseItemFromField.visibility = View.GONE
                    chooseItemFromFieldBtn.visibility = View.GONE

                    editText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        // Records the full text after each change, so an emptied box leaves an
                        // empty-string value that is still sent.
                        override fun afterTextChanged(s: Editable?) {
                            s?.let {
                                val index = viewValues.indexOfFirst { it.first == value }
                                if (index != -1) {
                                    viewValues[index] = Pair(value, s.toString())
                                } else {
                                    viewValues.add(Pair(value, s.toString()))
                                }
                            }
                        }
                    })
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dynamic_editText_mrp, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int = fields.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(fields[position])
        }

        // Replaces the whole list and redraws everything; viewValues is left as it is.
        fun updateFields(newFields: List<CustomRegistrationFieldsResponse.CustomField>) {
            fields.clear()
            fields.addAll(newFields)
            notifyDataSetChanged()
        }
    }

    /**
     * Reuses convertView when given one and sets only the categoryName text, so each row shows
     * items[position].
     */
    class CustomCountryAdapter(context: Context, private val items: List<String>) :
        ArrayAdapter<String>(context, R.layout.dynamic_list_view, items) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.dynamic_list_view, parent, false)
            view.findViewById<TextView>(R.id.categoryName).text = items[position]
            return view
        }
    }
}

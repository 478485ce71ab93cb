/*
 * Shows the signed-in member's profile, lets them edit it, and sends the changes through
 * HomePageViewModel. On view creation the labels are read from the cached language selection. The
 * profile is then either taken from DataCache or fetched, and initProfileData turns its country id
 * into a country name, a countryCode and a zip-field visibility. One button switches between
 * unlocking the form and submitting it, using isEdit and toggleStates. On submit, saveNewInput
 * validates the fields and asks the view model to save. The profileUpdateSuccessful observer then
 * runs saveProfile, which copies the inputs into the cached profile. The other button discards
 * edits by reloading the cached values. Three link views open GDPR, privacy or terms pages, either
 * through HomeActivity or in a NewTabFragment.
 */
package com.cynevo.fragment

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ProfilePageBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.CountryInformation
import com.cynevo.model.ProfileGetData
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.Utility
import com.cynevo.webview_fragment.NewTabFragment

/**
 * Serves as click listener for the three link views registered in initBehaviour; the two edit
 * buttons use their own lambdas instead.
 */
class ProfilePageFragment : BaseFragment(), View.OnClickListener {
    /**
     * True while the form is read-only and the next cancelButton press should unlock it.
     * toggleStates applies the current value as the enabled state and then inverts it, so the
     * fields are enabled exactly while this is false. onClick also sets it back to true.
     */
    private var isEdit: Boolean = true

    private lateinit var binding: ProfilePageBinding

    lateinit var homePageViewModel: HomePageViewModel

    /**
     * Country picked in the dialog, carrying its localized name; null until a pick is made and
     * cleared again by saveButton. getCountryNameAbv falls back to its nameAbv.
     */
    private var selectedCountry: CountryInformation.ResponseDataBean.CountriesBean? = null

    /**
     * Profile taken from DataCache in initProfileData; restoreFieldValues reads it to undo edits,
     * and saveProfile writes the inputs into it and stores it back in the cache.
     */
    private var original: ProfileGetData.ResponseDataBean.ProfileBean? = null

    /**
     * The member's country once the profile is shown, then the one picked in the dialog: what
     * saveNewInput sends and saveProfile stores as countryId.
     */
    private var countryCode = 0

    /**
     * Country ids from R.array.zipcode_not_needed_countries, loaded in onCreateView; a country in
     * this array hides the zip field and its header. It must be loaded before initProfileData or
     * the dialog runs, since both dereference it with !!.
     */
    private var zipCodeArray: IntArray? = null

    /**
     * A shown checkbox always starts unchecked, so saveNewInput refuses to submit until the member
     * ticks it; a hidden one makes saveNewInput skip the consent check entirely.
     */
    private fun gdprToggle(toggle: Boolean) {
        if (toggle) {
            binding.checkBox.visibility = View.VISIBLE
            binding.checkBox.isChecked = false
        } else {
            binding.checkBox.visibility = View.GONE
        }
    }

    /**
     * Prefers the abbreviation of the stored-list country whose name equals labelText. If
     * labelText holds a localized name that no entry carries, the dialog pick's abbreviation is
     * used instead, and with neither the result is an empty string.
     */
    private fun getCountryNameAbv(): String? {
        val filterByCountryName = getFilterByCountryName()
        return if (filterByCountryName != null) {
            filterByCountryName.nameAbv
        } else selectedCountry?.nameAbv ?: ""
    }

    /**
     * Linear scan for an exact name match with labelText; returns null when DataCache has no
     * instance or no name matches.
     */
    private fun getFilterByCountryName(): CountryInformation.ResponseDataBean.CountriesBean? {
        if (DataCache.getInstance() != null) {
            val cacheList: List<CountryInformation.ResponseDataBean.CountriesBean> =
                AppPreferences.instance.getCountryList()
            for (DataCacheCountryList in cacheList) {
                if (DataCacheCountryList.name == binding.labelText.text.toString()) {
                    return DataCacheCountryList
                }
            }
        }
        return null
    }

    /**
     * saveNewInput only requires a zip while this input is visible, so hiding it also drops that
     * check.
     */
    private fun hideZipCode() {
        binding.headerText.visibility = View.GONE
        binding.bioInput.visibility = View.GONE
    }

    /**
     * Any link whose text contains .pdf goes to an external viewer; everything else opens inside
     * the app.
     */
    private fun hyperLinkHandling(link: String) {
        if (link.contains(".pdf")) {
            pdfHandling(link)
        } else {
            openInNewTab(link)
        }
    }

    /**
     * Each label reads a nullable entry and calls toString on it, so a missing language selection
     * or entry shows the text "null".
     */
    private fun initBehaviour() {
        binding.phoneLabel.text =
            DataCache.getInstance().languageSelection?.firstName.toString()
        binding.nameLabel.text =
            DataCache.getInstance().languageSelection?.lastName.toString()
        binding.emailLabel.text =
            DataCache.getInstance().languageSelection?.email.toString()
        binding.headerText.text =
            DataCache.getInstance().languageSelection?.zipCode.toString()
        binding.titleText.text =
            DataCache.getInstance().languageSelection?.country.toString()

        // The underline marks the two text views that act as links; the OR keeps any paint flags
        // already set.
        binding.subtitleText.paintFlags = binding.subtitleText.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG
        binding.footerText.paintFlags = binding.footerText.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG

        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            requireActivity().onBackPressed()
        })

        // This one button is both Edit and Submit. With isEdit true it unlocks the fields and
        // shows the save text. Otherwise it submits, and it relocks the fields and hides
        // saveButton and the checkbox only when saveNewInput found no errors. On errors the form
        // stays open for correction.
        binding.cancelButton.setOnClickListener(View.OnClickListener {
            if (isEdit) {
                binding.cancelButton.text =
                    DataCache.getInstance().languageSelection?.save.toString()
                binding.saveButton.visibility = View.VISIBLE
                toggleStates()
                return@OnClickListener
            } else {
                val saveSuccessful: Boolean = saveNewInput()
                if (saveSuccessful) {
                    binding.cancelButton.text =
                        DataCache.getInstance().languageSelection?.edit.toString()
                    binding.saveButton.visibility = View.GONE
                    binding.checkBox.visibility = View.GONE
                    toggleStates()
                    return@OnClickListener
                }
            }
            return@OnClickListener
        })

        // Acts as discard. initProfileData runs before restoreFieldValues so that countryCode and
        // the zip visibility match the cached country again before the stored values are written
        // back and the dialog pick is forgotten.
        binding.saveButton.setOnClickListener(View.OnClickListener {
            binding.cancelButton.text =
                DataCache.getInstance().languageSelection?.edit.toString()
            binding.saveButton.visibility = View.GONE
            binding.checkBox.visibility = View.GONE
            binding.avatarImage.visibility = View.VISIBLE
            initProfileData()
            restoreFieldValues()
            selectedCountry = null
            toggleStates()
        })

        binding.subtitleText.setOnClickListener(this)
        binding.footerText.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
    }

    /**
     * Four stored ids are rewritten before the lookup: for example, a countryId of 0 is looked up
     * as 233 and 101 as 237, while any other id is used as is. The first list entry with that id
     * sets the zip visibility, the cached country name and countryCode.
     */
    private fun initProfileData() {
        if (DataCache.getInstance() != null && DataCache.getInstance().profile != null) {
            var countryId: Int? = DataCache.getInstance().profile?.countryId
            if (countryId == 101)
                countryId = 237
            else if (countryId == 142)
                countryId = 235
            else if (countryId == 232)
                countryId = 234
            else if (countryId == 0)
                countryId = 233

            // Set Country Name
            if (AppPreferences.instance.getCountryList() != null) {
                for (countries in AppPreferences.instance.getCountryList()) {
                    if (countryId != null && countries.id == countryId) {
                        if (zipCodeArray!!.contains(countries.id)) {
                            hideZipCode()
                        } else {
                            viewZipCode()
                        }
                        DataCache.getInstance().profile.country = countries.name
                        setCountryCode(countries.id)
                        break
                    }
                }
            }

            // The country label opens the picker only once a profile is present; toggleStates
            // controls whether the label is enabled.
            binding.labelText.setOnClickListener {
                showSwitchCountryDialog()
            }
            // Captured after the country name has been set from the list, for later restore and
            // save.
            original = DataCache.getInstance().profile
            // The name is replaced by its localized form from the cached data map. When the map is
            // missing or not a HashMap, the name stays as listed and binding.profile is not
            // assigned here.
            val dataCacheMap = KotlinUtility.getDataCacheMap() as? HashMap<String, String>
            val mCountryName = dataCacheMap?.let {
                KotlinUtility.getLocalizedCountryName(
                    DataCache.getInstance().profile.country, it
                )
            }
            if (mCountryName != null) {
                DataCache.getInstance().profile.country = mCountryName
                binding.profile = DataCache.getInstance().profile
            }
        }
    }

    /**
     * Asks the system for an app that views PDFs. If none is installed, ActivityNotFoundException
     * leads to the Google Docs viewer URL being opened in a new tab instead. The progress dialog
     * shown by onClick is dismissed on both paths.
     */
    private fun pdfHandling(link: String) {
        try {
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setDataAndType(Uri.parse(link), "application/pdf")
            dismissProgressDialog()
            startActivity(pdfIntent)
        } catch (ActivityNotFoundException: ActivityNotFoundException) {
            ActivityNotFoundException.toString()
            dismissProgressDialog()
            openInNewTab("https://docs.google.com/viewer?url=$link")
        }
    }

    /**
     * Fetches only when nothing is cached. The profileData observer then stores the result and
     * runs initProfileData, so both paths end in initProfileData.
     */
    private fun profileData() {
        if (DataCache.getInstance().profile == null) {
            showProgressDialog(activity)
            homePageViewModel.fetchProfile()
        } else {
            initProfileData()
        }
    }

    /**
     * emailInput carries the first name, phoneInput the last name, nameInput the email and
     * bioInput the zip, the same mapping that saveNewInput and saveProfile use. This needs
     * original to have been set by initProfileData.
     */
    private fun restoreFieldValues() {
        with(original) {
            binding.emailInput.setText(this!!.firstName)
            binding.phoneInput.setText(this.lastName)
            binding.nameInput.setText(this.email)
            binding.bioInput.setText(this.zipCode)
            binding.labelText.text = this.country
        }
    }

    /**
     * Counts every failing check instead of stopping at the first, so all field errors show at
     * once. For example, a blank first name plus a malformed email gives two errors and no
     * request. Only a count of zero sends the update, with names, zip and country trimmed but the
     * email sent as typed.
     */
    private fun saveNewInput(): Boolean {
        // Check number of errors
        var numberOfErrors = 0

        // Validation definition
        val emailInput: String = binding.emailInput.text.toString()
        // Trimming every character up to the space character makes a whitespace-only entry count
        // as empty.
        if (TextUtils.isEmpty(emailInput.trim { it <= ' ' })) {
            binding.emailInput.error = "Please enter a valid first name"
            numberOfErrors += 1
        }
        val phoneInput: String = binding.phoneInput.text.toString()
        if (TextUtils.isEmpty(phoneInput.trim { it <= ' ' })) {
            binding.phoneInput.error = "Please enter a valid last name"
            numberOfErrors += 1
        }

        // The consent check applies only while the checkbox is shown, that is after a country from
        // the dialog's fixed id list was picked. The message wording differs depending on whether
        // a profile is cached.
        if (binding.checkBox.visibility == View.VISIBLE) {
            if (!binding.checkBox.isChecked) {
                if (DataCache.getInstance().profile != null) {
                    showMessageDialog(
                        Utility.getValidString(
                            DataCache.getInstance().languageSelection.pleaseAgreeToGDPR,
                            getString(R.string.additional_info_agree_gdpr)
                        ), activity
                    )
                } else {
                    showMessageDialog(
                        Utility.getValidString(
                            DataCache.getInstance().languageSelection.pleaseAgreeGDPR,
                            getString(R.string.please_agree_gdpr)
                        ), activity
                    )
                }
                numberOfErrors += 1
            }
        }

        val emailTextInput: String = binding.nameInput.text.toString()
        // An empty email and one that fails Patterns.EMAIL_ADDRESS each add exactly one error.
        if (!TextUtils.isEmpty(emailTextInput)) {
            if (!Patterns.EMAIL_ADDRESS.matcher(binding.nameInput.text).matches()) {
                binding.nameInput.error = "Please enter a valid email"
                numberOfErrors += 1
            }
        } else {
            binding.nameInput.error = "Please enter a valid email"
            numberOfErrors += 1
        }

        val bioInput: String = binding.bioInput.text.toString()
        // The zip is required only while its input is visible, so countries in zipCodeArray skip
        // this check.
        if (binding.bioInput.visibility == View.VISIBLE && TextUtils.isEmpty(bioInput.trim { it <= ' ' })) {
            binding.bioInput.error = "Please enter a valid Zip"
            numberOfErrors += 1
        }

        val countryInput: String = binding.labelText.text.toString()
        if (TextUtils.isEmpty(countryInput.trim { it <= ' ' })) {
            binding.labelText.error = "Please select a country"
            numberOfErrors += 1
        }

        // Whether the input was valid and the update was sent
        var isProfileUpdateSuccessful = false

        // Save the profile details
        if (numberOfErrors == 0) {
            showProgressDialog(requireActivity())
            homePageViewModel.saveProfile(
                binding.emailInput.text.toString().trim { it <= ' ' },
                binding.phoneInput.text.toString().trim { it <= ' ' },
                binding.nameInput.text.toString(),
                binding.bioInput.text.toString().trim { it <= ' ' },
                binding.labelText.text.toString().trim { it <= ' ' },
                countryCode
            )

            isProfileUpdateSuccessful = true
        }

        return isProfileUpdateSuccessful
    }

    private fun setCountryCode(code: Int) {
        countryCode = code
    }

    /**
     * Returns early when no country list is stored. Names are localized through the host
     * HomeActivity's cachedDataMap; under any other host the map is null and passed on as null.
     */
    private fun showSwitchCountryDialog() {
        val cacheList: List<CountryInformation.ResponseDataBean.CountriesBean> =
            AppPreferences.instance.getCountryList() ?: return
        val hostActivity = requireActivity()
        val homeActivity: HomeActivity? = hostActivity as? HomeActivity
        var dataCacheMap: HashMap<String, String>? =
            homeActivity?.cachedDataMap as? HashMap<String, String>

        val countryNameStringList = cacheList.map { it.name }.toMutableList()

        // Convert country names to localized versions
        val countryNames = KotlinUtility.getLocalizedCountryNames(countryNameStringList, dataCacheMap)

        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(DataCache.getInstance().languageSelection.switchCountry
            ?: getString(R.string.switch_country_message))
        // which indexes both countryNames and cacheList, so the localized list must keep the
        // stored list's order and length.
        alertDialog.setItems(countryNames) { dialog, which ->

            setCountryCode(cacheList[which].id)
            // Ids in this fixed list turn the consent checkbox on; any other pick hides it.
            if (intArrayOf(
                    5,
                    22,
                    34,
                    55,
                    57,
                    58,
                    59,
                    68,
                    73,
                    74,
                    81,
                    84,
                    99,
                    105,
                    108,
                    121,
                    127,
                    128,
                    136,
                    155,
                    176,
                    177,
                    181,
                    200,
                    201,
                    206,
                    212,
                    232
                ).contains(cacheList[which].id)
            ) {
                gdprToggle(true)
            } else {
                gdprToggle(false)
            }

            // Switching to a country that needs a zip clears the old zip. Switching to a zip-free
            // country leaves the hidden text untouched, and saveNewInput still sends it.
            if (zipCodeArray!!.contains(cacheList[which].id)) {
                hideZipCode()
            } else {
                viewZipCode()
                binding.bioInput.setText("")
            }

            binding.labelText.text = countryNames[which]
            // A new bean is built so the selection carries the localized name; every other field
            // is copied from the stored entry.
            selectedCountry = CountryInformation.ResponseDataBean.CountriesBean(
                cacheList[which].id,
                countryNames[which],
                cacheList[which].nameAbv,
                cacheList[which].currencySymbol,
                cacheList[which].flagImage,
                cacheList[which].dataPickerLocale,
                cacheList[which].isBhOnly,
                cacheList[which].isHideSubCategories,
                cacheList[which].currencyCode,
                cacheList[which].language,
                cacheList[which].defaultLocale,
                cacheList[which].isPrimaryLocale
            )
            dialog.dismiss()
        }
        val alert: AlertDialog = alertDialog.create()
        alert.show()
        alert.setCancelable(true)
    }

    /**
     * Uses isEdit before flipping it. For example, starting from true, the first call enables the
     * inputs and leaves isEdit false, and the second call disables them and sets it back to true.
     */
    private fun toggleStates() {
        binding.emailInput.isEnabled = isEdit
        binding.phoneInput.isEnabled = isEdit
        binding.bioInput.isEnabled = isEdit
        binding.labelText.isEnabled = isEdit
        isEdit = !isEdit
    }

    private fun viewZipCode() {
        binding.bioInput.visibility = View.VISIBLE
        binding.headerText.visibility = View.VISIBLE
    }

    /**
     * Pops the top back-stack entry first. The URL is then handed to NewTabFragment through
     * AppPreferences, not through the empty arguments bundle. The fragment replaces
     * R.id.container, and the container is raised above its siblings so the page draws over the
     * profile.
     */
    fun openInNewTab(mLink: String?) {
        if (requireActivity().supportFragmentManager.backStackEntryCount != 0) {
            requireActivity().supportFragmentManager.popBackStack()
        }
        val newTabFragment: Fragment = NewTabFragment()
        val newTabFragmentBinding = Bundle()
        AppPreferences.instance.setThirdLevelUrl(mLink)
        newTabFragment.arguments = newTabFragmentBinding
        val supportFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, newTabFragment)
        fragmentTransaction.addToBackStack("")
        val frameLayout: FrameLayout = requireActivity().findViewById(R.id.container)
        frameLayout.bringToFront()
        dismissProgressDialog()
        fragmentTransaction.commit()
    }

    /**
     * Runs after the update is confirmed and writes the inputs into original with the same field
     * mapping as restoreFieldValues. It also stores the country name and countryCode, then puts
     * the profile back into DataCache. A stored location with a non-zero latitude is then reset to
     * 0,0; a zero latitude or no stored location leaves it as it is.
     */
    fun saveProfile() {
        original!!.firstName = binding.emailInput.text.toString()
        original!!.lastName = binding.phoneInput.text.toString()
        original!!.email = binding.nameInput.text.toString()
        original!!.zipCode = binding.bioInput.text.toString()
        original!!.country = binding.labelText.text.toString()
        AppPreferences.instance.setCountryProfile(binding.labelText.text.toString())
        original!!.countryId = countryCode
        DataCache.getInstance().profile = original
        val latitudeLongitude = AppPreferences.instance.getCurrentLatLng()
        if (latitudeLongitude !== null) {
            if (latitudeLongitude.latitude == 0.0) {
                return
            }
            // Reset the cached location
            AppPreferences.instance.setCurrentLatLng(0.0, 0.0)
        }
    }

    /**
     * Each branch sets isEdit to true without touching the fields. subtitleText builds its URL
     * from two endpoint parts around the user's subdomain. footerText and avatarImage open the
     * privacy and terms values localized by the current country's abbreviation, which requires the
     * host to be HomeActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.subtitle_text -> {
                isEdit = true
                val bhDomain: String = AppPreferences.instance.userSubdomain
                showProgressDialog(activity)
                hyperLinkHandling(Constant.getEndpoint("GDPR_LINK_1") + bhDomain + Constant.getEndpoint("GDPR_LINK_2"))
            }

            R.id.footer_text -> {
                isEdit = true
                val countryNameAbv = getCountryNameAbv()
                if (countryNameAbv != null && countryNameAbv.isNotEmpty()) {
                    val privacyLabelLocalized = Utility.getLocalizedValue(
                        Constant.privacyLabel,
                        countryNameAbv
                    )
                    (requireActivity() as HomeActivity).openUrl(privacyLabelLocalized)
                } else {
                    // With no abbreviation and no dialog pick, the value localized for an empty
                    // abbreviation opens; with a pick whose abbreviation is empty, nothing opens.
                    if (selectedCountry == null) {
                        val privacyLabelLocalized = Utility.getLocalizedValue(
                            Constant.privacyLabel,
                            ""  // fallback if country isn't selected
                        )
                        (requireActivity() as HomeActivity).openUrl(privacyLabelLocalized)
                    }
                }
            }

            R.id.avatar_image -> {
                isEdit = true
                val countryNameAbv = getCountryNameAbv()
                if (countryNameAbv != null && countryNameAbv.isNotEmpty()) {
                    val termsLabelLocalized = Utility.getLocalizedValue(
                        Constant.termsLabel,
                        countryNameAbv
                    )
                    (requireActivity() as HomeActivity).openUrl(termsLabelLocalized)
                } else {
                    if (selectedCountry == null) {
                        val termsLabelLocalized = Utility.getLocalizedValue(
                            Constant.termsLabel,
                            ""  // fallback if country isn't selected
                        )
                        (requireActivity() as HomeActivity).openUrl(termsLabelLocalized)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so only this fragment's observers see results
        // of the fetch and the update.
        binding = ProfilePageBinding.inflate(inflater, container, false)
        homePageViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)

        // Loaded here, before onViewCreated can reach initProfileData.
        zipCodeArray = resources.getIntArray(R.array.zipcode_not_needed_countries)

        return binding.root
    }

    /**
     * Order matters here. initBehaviour wires the buttons, profileData may run initProfileData at
     * once, and the observers are attached last. If the LiveData already holds a value, it is
     * delivered on observe, which stores the profile and runs initProfileData again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.responseData = DataCache.getInstance().languageSelection
        initBehaviour()
        profileData()
        homePageViewModel.profileData
            .observe(viewLifecycleOwner) { profileData: ProfileGetData.ResponseDataBean.ProfileBean ->
                hideProgressDialog()
                DataCache.getInstance().profile = profileData
                initProfileData()
            }

        // On success, a toast is shown and saveProfile commits the edits to the cache. On failure,
        // an error toast is shown and the cached profile stays unchanged, while cancelButton has
        // already relocked the form.
        homePageViewModel.profileUpdateSuccessful.observe(viewLifecycleOwner) { successful: Boolean ->
            hideProgressDialog()
            if (successful) {
                Toast.makeText(
                    context,
                    DataCache.getInstance().languageSelection.profileChangedSuccessfully
                        ?: getString(R.string.profile_changed_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                saveProfile()
            } else {
                Toast.makeText(
                    context,
                    DataCache.getInstance().languageSelection.error ?: getString(R.string.error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

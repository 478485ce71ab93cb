/*
 * Builds the settings menu as a vertical list of labels taken from the cached language data. The
 * menu depends on two flags: guest mode swaps the profile and logout entries for a login entry,
 * and the only-multi-product flag replaces the whole list with a fixed set. onViewCreated reads
 * that flag before it fills the list. A tapped label is handed back to HomeActivity as plain text.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynevo.AppPreferences
import com.cynevo.DataCache
import com.cynevo.adapter.MyMenuAdapter
import com.cynevo.databinding.MenuSettingsFragmentLayoutBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.LanguageSelection
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.RecyclerItemClickListener

class MenuSettingsFragment : BaseFragment() {
    private var localLanguage: LanguageSelection.ResponseDataBean? = null
    /**
     * The list shown by the adapter. Click positions index straight into it, so it must not change
     * after the adapter is built.
     */
    private lateinit var arMenuItem: ArrayList<String?>
    /**
     * Set when a tapped label contains the change-language text.
     */
    private var userRequestedLanguageChange = false
    fun populateMenuItems() {
        if (DataCache.getInstance().languageSelection != null) {
            localLanguage = DataCache.getInstance().languageSelection
            arMenuItem = arrayListOf(
                localLanguage!!.myProfile,
                localLanguage!!.notifications,
                localLanguage!!.locationServices,
                localLanguage!!.privacyPolicy,
                localLanguage!!.termsAndConditions,
                localLanguage!!.logout
            )
            // Removes every null entry, so a label missing from the language data simply drops out
            // of the menu. For example, if notifications is null, five entries remain.
            arMenuItem.removeAll(listOf<String?>(null))

            // If guest mode is active, remove certain menu items
            if (AppPreferences.getInstance().isGuestMode) {
                // remove matches by equals and drops the first match, so a guest keeps
                // notifications, location services, privacy policy and terms. The hard-coded
                // "Login" entry is then added at the end.
                arMenuItem.remove(localLanguage!!.myProfile)
                arMenuItem.remove(localLanguage!!.mySavedOffers)
                arMenuItem.remove(localLanguage!!.logout)
                arMenuItem.add("Login")
            }

            // If onlyMulti is set, override the menu items
            if (onlyMulti) {
                // Clearing here also throws away the guest-mode edits above, so the fixed
                // only-multi list wins even for guests.
                arMenuItem.clear() // Clear existing menu items
                localLanguage = DataCache.getInstance().languageSelection
                arMenuItem.addAll(
                    listOf<String?>(
                        localLanguage!!.myProfile,
                        localLanguage!!.changeLanguage,
                        localLanguage!!.help,
                        localLanguage!!.termsAndConditions,
                        localLanguage!!.privacyPolicy,
                        localLanguage!!.logout
                    )
                )
            }

            binding!!.settingsList.layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false
            )
            // The same list object is given to the adapter, so an adapter position and an index
            // into arMenuItem refer to the same label.
            binding!!.settingsList.adapter = MyMenuAdapter(activity, arMenuItem)
            binding!!.settingsList.addOnItemTouchListener(
                RecyclerItemClickListener(
                    activity,
                    binding!!.settingsList,
                    object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            val selectedItem = arMenuItem[position]!!
                            // contains is a substring test, so any label that includes the
                            // change-language text counts as a change-language tap.
                            if (selectedItem.contains(localLanguage!!.changeLanguage)) {
                                userRequestedLanguageChange = true
                            }
                            (activity as HomeActivity?)!!.handleLabelClick(selectedItem)
                        }

                        override fun onItemLongClick(view: View, position: Int) {
                            // Handle long-click action if needed
                        }
                    })
            )
        }
    }

    private lateinit var binding: MenuSettingsFragmentLayoutBinding

override    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MenuSettingsFragmentLayoutBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

override    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the cached language data to the layout, so the toolbar and other bound labels use
        // the same strings as the menu.
        binding!!.responseData = DataCache.getInstance().languageSelection
        // Must be assigned before populateMenuItems runs, because that method reads it to choose
        // the menu contents.
        onlyMulti = AppPreferences.getInstance().isOnlyMultiProduct
        populateMenuItems()
        binding!!.toolbar.setNavigationOnClickListener(View.OnClickListener { v: View? -> requireActivity().onBackPressed() })
    }

    private var onlyMulti = false
}

/*
 * Shows the side menu: the fragment shares HomePageViewModel with its activity, requests menu data
 * once its view exists, and rebuilds the list whenever menu or language data arrive. The menuItems
 * observer copies response fields into DataCache, then refreshMenu reads DataCache and
 * AppPreferences to build the labels for MyMenuAdapter. Taps go to HomeActivity.handleLabelClick,
 * and a tap on the change-language label sets a flag so the next language emission redraws the
 * menu and home screen.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.AppPreferences
import com.cynevo.DataCache
import com.cynevo.adapter.MyMenuAdapter
import com.cynevo.adapter.SavedItemsRecyclerAdapter
import com.cynevo.databinding.MenuFragmentLayoutBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.LanguageSelection
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.RecyclerItemClickListener
import com.cynevo.utility.Utility

class MenuFragment : BaseFragment() {
    private lateinit var binding: MenuFragmentLayoutBinding
    private var savedItems: SavedItemsRecyclerAdapter? = null
    lateinit var homePageViewModel: HomePageViewModel
    private var onlyMulti = false
    private var userRequestedLanguageChange = false
    private var localLanguage: LanguageSelection.ResponseDataBean? = null
    private var flow: String? = null

    private lateinit var arMenuItem: ArrayList<String?>

    /**
     * Rebuilds labels and adapter from cached data, but only fills the header while DataCache has
     * no language selection; needs binding, so call it only after onCreateView.
     */
    fun refreshMenu() {
        binding.navHeader.headerTitle.text = DataCache.getInstance().fullName
        binding.navHeader.headerSubtitle.text = AppPreferences.getInstance().userOrgSelect
        if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection != null) {
            localLanguage = DataCache.getInstance().languageSelection
            // This order fixes the menu positions: cashback, the two custom categories, country,
            // language, help; a missing custom category name becomes null and is dropped below,
            // leaving no blank row.
            arMenuItem = arrayListOf(
                localLanguage!!.cashBack,
                DataCache.getInstance().customCategory1?.name,
                DataCache.getInstance().customCategory2?.name,
                localLanguage!!.changeCountry,
                localLanguage!!.changeLanguage,
                localLanguage!!.help
            )
            // drop entries whose label is missing
            arMenuItem.removeAll(listOf(null))
            if (AppPreferences.getInstance().isGuestMode) {
                arMenuItem.remove(localLanguage!!.myProfile)
                arMenuItem.remove(localLanguage!!.mySavedOffers)
                arMenuItem.remove(localLanguage!!.logout)
                // Guest mode appends the literal "Login" label, which is not localised, at the end
                // of the list.
                arMenuItem.add("Login")
            }
            if (AppPreferences.getInstance() != null) {
                onlyMulti = AppPreferences.getInstance().isOnlyMultiProduct
                if (!onlyMulti) {
                    // Inserted at index 1 after nulls are removed, so [cashback, help] becomes
                    // [cashback, categories, help].
                    arMenuItem.add(1, localLanguage!!.categories)
                }
            }

            // One tap listener for the list: it reads the fields, so a rebuilt menu adds none.
            val firstBuild = binding.menuList.adapter == null
            binding.menuList.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.menuList.adapter = MyMenuAdapter(activity, arMenuItem)
            val recyclerItemClickListener = object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, i: Int) {
                    val selectedLabel = arMenuItem[i]!!
                    // Matching uses contains, not equality; the flag set here is read by the
                    // language observer in onCreateView.
                    if (selectedLabel.contains(localLanguage!!.changeLanguage)) {
                        userRequestedLanguageChange = true
                    }
                    (activity as HomeActivity).handleLabelClick(selectedLabel)
                }

                override fun onItemLongClick(view: View, i: Int) {}

            }
            if (firstBuild) binding.menuList.addOnItemTouchListener(
                RecyclerItemClickListener(
                    activity,
                    binding.menuList,
                    recyclerItemClickListener
                )
            )
            binding.navHeader.settingsButton.setOnClickListener {
                (activity as HomeActivity).openMenuFragment(MenuSettingsFragment())
            }
        }
    }

    /**
     * The result comes back through the menuItems observer, which also dismisses the progress
     * dialog shown here; onStop dismisses it too.
     */
    fun loadMenu() {
        showProgressDialog(activity)
        homePageViewModel.fetchMenuItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MenuFragmentLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Scoped to the activity, so this fragment sees the same LiveData instances that
        // HomeActivity and other fragments in that scope use.
        homePageViewModel = ViewModelProvider(requireActivity()).get(HomePageViewModel::class.java)
        flow = AppPreferences.getInstance().appFlow
        homePageViewModel.menuItems.observe(viewLifecycleOwner) { response ->
            dismissProgressDialog()
            // Each menu response updates DataCache before refreshMenu reads it; the custom
            // categories are overwritten even when null, which removes their rows.
            if (response.userDisplayName != null) DataCache.getInstance().setRegionCode(
                response.userDisplayName)
            if (response.cashbackBalanceFormatted != null) DataCache.getInstance().referralCode =
                response.cashbackBalanceFormatted
            DataCache.getInstance().customCategory1 = response.customCategory1
            DataCache.getInstance().customCategory2 = response.customCategory2
            refreshMenu()
        }
        homePageViewModel.language.observe(viewLifecycleOwner) { response ->
            if (userRequestedLanguageChange) {
                refreshMenu()
                userRequestedLanguageChange = false
                (activity as HomeActivity).refreshHomeScreen()
                // flow is read once in onCreateView, so a later change to appFlow is not seen
                // until the view is recreated.
                if (flow.equals("MultiProduct", ignoreCase = true)) {
                    (activity as HomeActivity).setupTabs()
                }
            }
        }
        homePageViewModel.responseError.observe(viewLifecycleOwner) { error -> Utility.handleVolleyError(requireActivity(), "MenuFragment", error) }
        return root
    }

    override fun onResume() {
        onlyMulti = AppPreferences.getInstance().isOnlyMultiProduct
        if(savedItems != null) savedItems!!.notifyDataSetChanged()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Closes a dialog left open when the fragment stops before the menu response arrives.
        dismissProgressDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.versionText.text = "version 15.13.17 (250818223)"
        // A long press on the version text shows the current environment name from AppPreferences.
        binding.versionText.setOnLongClickListener {
            Toast.makeText(activity, AppPreferences.getInstance().getCurrentEnv(), Toast.LENGTH_LONG).show()
            true
        }
        loadMenu()
    }
}

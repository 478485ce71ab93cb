/*
 * Shows a fallback screen that links to local deals, popular deals, the category page and a
 * two-column grid of top categories read from DataCache. onCreateView inflates the binding and
 * keeps the results RecyclerView. onViewCreated then reads the cached top categories, sets the
 * footer visibility, builds the grid through initTopCategories and attaches click handlers. Each
 * handler pushes another fragment onto the activity's back stack. The binding and the RecyclerView
 * must be set before onViewCreated or initTopCategories runs.
 */
package com.cynevo.globalSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.SearchPageAdapter
import com.cynevo.adapter.TopCategoryViewAdapter
import com.cynevo.databinding.GlobalSearchErrorBinding
import com.cynevo.fragment.CategoryPageFragment
import com.cynevo.fragment.ListPageFragment
import com.cynevo.fragment.NoFilterListFragment
import com.cynevo.homepage.HomeActivity
import com.cynevo.localdeal.LocalDealsListViewFragment
import com.cynevo.model.HomePageResponse
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.RecyclerTouchListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.util.HashMap

class GlobalSearchErrorFragment : BaseFragment() {

    private lateinit var binding: GlobalSearchErrorBinding
    lateinit var viewModel: GlobalSearchViewModel

    private var searchPageAdapter: SearchPageAdapter? = null
    private var topCategoriesRecyclerView: RecyclerView? = null

    /**
     * Returns true only when the Play services status is SUCCESS. Otherwise it shows the library's
     * resolution dialog for a user-resolvable error, or a short toast for any other error, and
     * returns false.
     */
    fun checkGooglePlayServices(): Boolean {
        val status: Int
        status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireActivity())
        if (status == ConnectionResult.SUCCESS) {
            return true
        } else {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
                val dialog = GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), status, ERROR_DIALOG_REQUEST)!!
                dialog.show()
            } else {
                Toast.makeText(activity, "You can't make map requests", Toast.LENGTH_SHORT).show()
            }
        }
        return false
    }

    /**
     * Nothing opens unless the Play services check passes. The fragment is added on top of
     * homeFragmentContainer rather than replacing it, so this screen stays underneath and Back
     * returns to it. The progress dialog is dismissed only on this successful path.
     */
    fun showLocalDeals(){
        if (checkGooglePlayServices()) {
            val fragment = LocalDealsListViewFragment()
            fragment.arguments = Bundle().apply {
                putString("tag", "GlobalLocalDeals")
            }
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction()
                .add(R.id.homeFragmentContainer, fragment, "GlobalLocalDeals")
                .addToBackStack("GlobalLocalDeals")
                .commit()

            dismissProgressDialog()
        }
    }

    fun showCategoryPage() {
        // Sets the shared Constant flag before navigating. This is the only navigation that uses
        // replace and fragmentContainer; the others add into homeFragmentContainer.
        Constant.authReady = true
        val fragment = CategoryPageFragment()
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, "CategoryPage")
            .addToBackStack("CategoryPage")

        fragmentTransaction.commit()
    }

    fun showListingPage(label: String?, id: String?, isCustomCategory: Boolean, custom: String?) {
        val fragment = ListPageFragment()
        // Null label, id or custom values are stored in the Bundle as nulls.
        fragment.arguments = Bundle().apply {
            putString("label", label)
            putString("id", id)
            putString("custom", custom)
            putBoolean("isCustomCategory", isCustomCategory)
        }

        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeFragmentContainer, fragment, "GlobalListingPage")
            .addToBackStack("GlobalListingPage")

        fragmentTransaction.commit()
    }

    fun showNoFilterList(type: String?) {
        val fragment = NoFilterListFragment()
        // A null type throws here. The value is written to the property shared on BaseFragment and
        // then reused as both the fragment tag and the back-stack name.
        BaseFragment.tag = type!!
        fragment.arguments = Bundle().apply {
            putString("type", type)
        }

        val fm = requireActivity().supportFragmentManager
        fm.beginTransaction()
            .add(R.id.homeFragmentContainer, fragment, BaseFragment.tag)
            .addToBackStack(BaseFragment.tag)
            .commit()
    }

    /**
     * Re-reads the language selection into the binding, as the last step of onViewCreated also
     * does.
     */
    fun refreshBinding() {
        binding.responseData = DataCache.getInstance().languageSelection
    }

    fun initTopCategories(topCategories: List<HomePageResponse.ResponseDataBean.TopCategoriesBean>) {
        // The footer and help text show only when there are more than two categories. With exactly
        // 2, the footer is hidden again even though onViewCreated had just made it visible.
        when {
            topCategories.size > 2 -> {
                binding.footerLayout.visibility = View.VISIBLE
                binding.helpText.visibility = View.VISIBLE
            }
            else -> {
                binding.footerLayout.visibility = View.GONE
                binding.helpText.visibility = View.GONE
            }
        }
        val gridLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 2)
        topCategoriesRecyclerView?.layoutManager = gridLayoutManager
        // This throws if the fragment is detached or hosted by an activity that is not a
        // HomeActivity.
        val categoryModelCachedData = (activity as HomeActivity?)!!.cachedDataMap
        val topCategoryViewAdapter = TopCategoryViewAdapter(activity, topCategories, categoryModelCachedData as HashMap<*, *>)

        // Every call adds one more touch listener. Calling this twice on the same view makes one
        // tap open the listing twice.
        topCategoriesRecyclerView?.addOnItemTouchListener(RecyclerTouchListener(activity, topCategoriesRecyclerView, object : RecyclerTouchListener.ClickListener {
            override fun onLongClick(view: View, position: Int) {
            }

            override fun onClick(view: View, position: Int) {
                val topCategoriesBean = topCategories[position]
                // The name is matched case-insensitively, so "Dining" becomes "Food" and any other
                // name passes through unchanged. The listing opens with custom "top" and
                // isCustomCategory false.
                val displayName = if (topCategoriesBean?.displayName.equals("dining",true)) "Food" else topCategoriesBean?.displayName
                val id = topCategoriesBean?.categoryId
                showListingPage(displayName, id, false, "top")
            }
        }))

        topCategoriesRecyclerView?.adapter = topCategoryViewAdapter
    }

    companion object {
        /**
         * Request code passed to getErrorDialog to identify the resolution result.
         */
        private const val ERROR_DIALOG_REQUEST = 9001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself. The ViewModel is scoped to this fragment.
        binding = GlobalSearchErrorBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(GlobalSearchViewModel::class.java)
        // Kept in a field so that initTopCategories can configure it later.
        topCategoriesRecyclerView = binding.resultsList

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topCategories = DataCache.getInstance().topCategories
        // A null or empty list hides the footer and the shop-categories label and skips building
        // the grid.
        if (topCategories != null && DataCache.getInstance().topCategories.size != 0) {
            binding.footerLayout.visibility = View.VISIBLE
            binding.shopCategoriesText.visibility = View.VISIBLE
            initTopCategories(DataCache.getInstance().topCategories)
        } else {
            binding.footerLayout.visibility = View.GONE
            binding.shopCategoriesText.visibility = View.GONE
        }

        // The icon and the text in each pair trigger the same action.
        binding.errorIcon.setOnClickListener {
            showLocalDeals()
        }

        binding.viewLocalDealsText.setOnClickListener {
            showLocalDeals()
        }

        binding.headerIcon.setOnClickListener {
            showNoFilterList("GlobalPopular")
        }

        binding.viewPopularDealsText.setOnClickListener {
            showNoFilterList("GlobalPopular")
        }

        binding.footerLayout.setOnClickListener {
            showCategoryPage()
        }

        binding.responseData = DataCache.getInstance().languageSelection
    }
}

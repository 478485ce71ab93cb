/*
 * Lets the user pick one sub-category of the category named by the "id" argument, then apply it as
 * a filter for the hosting activity or reset it. The spinner is built from DataCache's category
 * dictionary. It is built at once when categories are already cached, or after a fetch through a
 * fragment-scoped HomePageViewModel whose observer rebuilds it. Selection state lives in
 * selectedSubCatId, where empty or null means nothing is chosen. Apply stores the id in DataCache,
 * reports it with the "tag" argument through IFilterApplyListener and pops the back stack; reset
 * reports a clear instead.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.RefinementsPageBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.CategoryBean
import com.cynevo.model.CategoryDictionary
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.IFilterApplyListener

class RefinementsFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: RefinementsPageBinding
    /**
     * Set from the "tag" argument in onCreateView and passed back in both filter callbacks, so the
     * activity can tell which filter this page edited.
     */
    private var TAG: String? = null
    private var selectCh: String? = null
    private var item: String? = null
    /**
     * Empty after the prompt row is chosen and null before any selection; apply treats both as no
     * choice.
     */
    private var selectedSubCatId: String? = null

    private var dictionary: CategoryDictionary? = null
    lateinit var homePageViewModel: HomePageViewModel

    /**
     * Sub category spinner
     */
    private fun initSubCategorySpinner() {
        val id = requireArguments().getString("id")
        dictionary = DataCache.getInstance().getCategoryDictionary(id)
        // The prompt comes from the language data when present, otherwise the English default.
        // With no language data at all, selectCh stays null and the first spinner row is null.
        if (DataCache.getInstance().languageSelection != null) selectCh = if (DataCache.getInstance().languageSelection.selectASubCategory != null) DataCache.getInstance().languageSelection.selectASubCategory else "Select a sub-category"

        if (dictionary != null) {
            val subCatList = dictionary!!.subCategoryList
            if (subCatList != null) {
                // Row 0 is the prompt and row n is subCatList[n - 1].
                val spinnerList = ArrayList<String?>()
                spinnerList.add(selectCh)
                val homeActivity = activity as HomeActivity
                val refinementsCachedMap =
                    homeActivity.cachedDataMap
                for (name in subCatList) {
                    val subCatName =
                        (name as CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean).displayName.toString()
                    // Each label is looked up in HomeActivity's cached map by its normalized
                    // display name; when that key is absent, the raw display name is shown.
                    val subCatNameForCachedMap =
                        (activity as HomeActivity).normalizeAlphanumeric(subCatName)
                    if (refinementsCachedMap != null && refinementsCachedMap.containsKey(
                            subCatNameForCachedMap
                        )
                    ) {
                        spinnerList.add(refinementsCachedMap[subCatNameForCachedMap].toString())
                    } else {
                        spinnerList.add(subCatName)
                    }
                }
                val adapter = ArrayAdapter(
                    requireActivity(),
                    android.R.layout.simple_spinner_item, spinnerList
                )
                adapter.setDropDownViewResource(R.layout.spinner_layout)
                binding.spinner.adapter = adapter
                binding.spinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            if ("acmePerks".contains("boost", true)) {
                                val selectedView = binding.spinner.selectedView
                                (selectedView as TextView).setTextColor(
                                    this@RefinementsFragment.resources.getColor(
                                        R.color.credits_font_color
                                    )
                                )
                            }
                            // Shifts past the prompt row, so position 3 selects subCatList[2].
                            // Position 0 clears the id, so apply then shows the prompt toast
                            // instead of applying.
                            if (position != 0) {
                                item = parent.getItemAtPosition(position).toString()
                                selectedSubCatId =
                                    (subCatList[position - 1] as CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean).subCategoryId.toString()
                            } else {
                                selectedSubCatId = ""
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
            }
        }
    }

    /**
     * Without language data this shows nothing, so pressing apply with no choice then gives no
     * feedback.
     */
    fun changeLocallanguageToast() {
        if (DataCache.getInstance().languageSelection != null) {
                Toast.makeText(
                    activity,
                    DataCache.getInstance().languageSelection.selectASubCategory ?: "Select a sub-category",
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    override fun onClick(v: View) {
        // Any exception here is caught and the click does nothing. This includes a failed cast
        // when the activity does not implement IFilterApplyListener.
        try {
            when {
                v.id == R.id.apply -> {

                    if(selectedSubCatId.isNullOrEmpty()){
                        changeLocallanguageToast()
                    }
                    else{
                        // The id is stored before the callback, so the activity can read it from
                        // DataCache inside onFilterApplied.
                        DataCache.getInstance().setRefreshToken(selectedSubCatId)
                        (requireActivity() as IFilterApplyListener).onFilterApplied(TAG)
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
                v.id == R.id.reset -> {
                    (requireActivity() as IFilterApplyListener).onFilterCleared(TAG)
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        } catch (e: Exception) {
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

        binding = RefinementsPageBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, so it lives as long as the fragment and is
        // separate from any instance held by the activity.
        homePageViewModel = ViewModelProvider(this)[HomePageViewModel::class.java]
        TAG = requireArguments().getString("tag")


        // Rebuilds the spinner whenever a non-empty category list arrives; an empty or null list
        // leaves the spinner as it is.
        homePageViewModel.categoryList.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                initSubCategorySpinner()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.applyButton.setOnClickListener(this)
        binding.resetButton.setOnClickListener(this)
        binding.languageData = DataCache.getInstance().languageSelection
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        doNothing()
        // When categories are cached, the spinner is built now. Otherwise the fetch fills the view
        // model, and the observer registered in onCreateView builds the spinner.
        if (DataCache.getInstance().categories != null) {
            initSubCategorySpinner()

        } else {
            homePageViewModel.fetchCategoryAndSubCategory()
        }
    }

    /**
     * Overrides the BaseFragment hook. The body only recolors the container background and the
     * sub-category label, and only when the literal string check passes.
     */
    override fun doNothing() {
        if ("acmePerks".contains("boost", true)) {
            val container: View = binding.container
            container.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.new_primary
                )
            )

            val refineSubCategoryText: TextView = binding.refineSubCategoryText
            refineSubCategoryText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.credits_font_color
                )
            )
        }

    }
}

/*
 * Shows custom categories in a two-column grid and passes a tapped category on to the hosting
 * HomeActivity. Once the view exists, the fragment observes the view model's custom category list
 * and starts a fetch. Every emission of that list rebuilds the adapter from the view model's
 * customCategories2 value and the activity's cached data map. The fragment must be hosted by
 * HomeActivity, because both adapter setup and click handling cast the activity to that type.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cynevo.BuildConfig
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.CategoryPageAdapter
import com.cynevo.databinding.FullBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.Category
import com.cynevo.model.CategoryDictionary
import com.cynevo.utility.CategoryDetails
import com.cynevo.viewholder.MyViewHolder
import java.util.Collections

class CustomCategoryPageFragment : Fragment() {
    private lateinit var binding: FullBinding
    private var toolbarTitle: TextView? = null
    lateinit var homePageViewModel: HomePageViewModel
    /**
     * Both the category map and its key list are captured once, when the fragment instance is
     * created; title is a mutable copy so that it can be sorted in place.
     */
    private val categoryMap: Map<String, CategoryDictionary> = CategoryDetails.getInstance().getCategoryMap()
    private val title: MutableList<String> = ArrayList(categoryMap.keys)

    interface OnItemClickListener {
        fun onItemClick(holder: MyViewHolder?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homePageViewModel = ViewModelProvider(this).get<HomePageViewModel>(
            HomePageViewModel::class.java
        )
        binding = FullBinding.inflate(inflater, container, false)
        val view: View = binding.root
        toolbarTitle = view.findViewById(R.id.toolbarTitle)
        binding.responseData = DataCache.getInstance().languageSelection
        return view
    }

    private fun initRecyclerView() {
        // Sorts the category keys alphabetically in place, each time the grid is rebuilt.
        Collections.sort(title)
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = layoutManager
        // The cast result is dereferenced with !!, so this throws unless the fragment is attached
        // to a HomeActivity.
        val homeActivity = activity as HomeActivity?
        var cachedDataMap: HashMap<String, List<Category>> =
            homeActivity!!.cachedDataMap as HashMap<String, List<Category>>
        // The adapter receives customCategories2 rather than the list passed to the observer, so
        // it shows whatever that LiveData holds at the moment of the rebuild.
        val adapter = CategoryPageAdapter(
            context,
            homePageViewModel.customCategories2.value as List<Category>?,
            cachedDataMap,
            object : OnItemClickListener {
                override fun onItemClick(holder: MyViewHolder?) {
                    // The row's visible name becomes the key and its customCategoryId becomes the
                    // value; if the holder is null, both end up as the string "null".
                    val key: String = holder?.nameText?.text.toString()
                    val value: String = holder?.customCategoryId.toString()

                    handleClickEvent(key, value)
                }
            })
        binding.recyclerView.adapter = adapter
    }

    private fun handleClickEvent(key: String, value: String) {
        val homeActivity = requireActivity() as HomeActivity
        // Navigation happens in the activity, which receives the fixed arguments true and
        // "CustomCategories" along with the name and id.
        homeActivity.reopenCustomCategory(key, value, true, "CustomCategories")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon uses the activity's own back handling.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Only the boost flavor gets its own background colour
        if (BuildConfig.FLAVOR.equals("boost", ignoreCase = true)) {
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.boost_background
                )
            )
        }
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed; the
        // emitted list is ignored, and each emission builds a new grid adapter.
        homePageViewModel.customCategoryList.observe(viewLifecycleOwner,
            Observer { categoryList: List<Category>? -> initRecyclerView() })
        // Fetches the custom categories and subcategories with the argument "1".
        homePageViewModel.fetchCustomCategoryAndSubCategory("1")
    }
}

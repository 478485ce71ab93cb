/*
 * Shows the category grid and opens a category page when a cell is tapped. onCreateView creates a
 * fragment-scoped HomePageViewModel and observes its categoryList; onViewCreated then calls
 * fetchCategoryAndSubCategory. Each emission rebuilds the adapter from DataCache.getCategories()
 * and the host HomeActivity's cachedDataMap rather than from the emitted list. Taps are routed
 * back to HomeActivity.replaceCategoryPage.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.CategoryPageAdapter
import com.cynevo.databinding.FullBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.viewholder.MyViewHolder

/**
 * A simple [Fragment] subclass.
 */
class CategoryPageFragment : Fragment() {
    /**
     * Scoped to this fragment, so it lives and dies with the fragment rather than being shared
     * with the activity.
     */
    lateinit var homePageViewModel: HomePageViewModel
    private lateinit var binding: FullBinding
    private var map: Map<*, *>? = null
    private var header: Map<String, String> = HashMap()
    /**
     * Forwards to HomeActivity with false as the third argument; the host must be a HomeActivity
     * or the cast throws.
     */
    private fun handleClickEvent(id: String, name: String, displayName: String) {
        (requireActivity() as HomeActivity).replaceCategoryPage(id, name, false, displayName)
    }

    /* Initialize the Category recycler view*/
    private fun initRecyclerView() {
        // Two equal-width columns.
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = mLayoutManager
        // This local map comes from the activity and must be a HashMap for the cast below to
        // succeed.
        val map = (activity as HomeActivity).cachedDataMap
        val categoriesRecyclerViewAdapter = CategoryPageAdapter(context, DataCache.getInstance().getCategories(), map as HashMap<*, *>, object : OnItemClickListener {
            override fun onItemClick(view: MyViewHolder?, displayName: String) {
                // Passes the holder's displayed name text as the first argument and its categoryId
                // as the second. A null holder turns either value into the string "null".
                handleClickEvent(view?.nameText?.text.toString(), view?.categoryId.toString(), displayName)
            }
        })
        binding.recyclerView.adapter = categoriesRecyclerViewAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FullBinding.inflate(inflater, container, false)
        // Created here so the observer is attached before the fetch in onViewCreated runs.
        homePageViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        binding.setResponseData(DataCache.getInstance().getLanguageSelection())
        val listLiveData = homePageViewModel.categoryList
        // The emitted items are ignored, and each emission rebuilds the whole adapter from
        // DataCache. Using viewLifecycleOwner stops updates once the view is destroyed.
        listLiveData.observe(viewLifecycleOwner) { categoriesItems -> initRecyclerView() }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { v -> requireActivity().onBackPressed() }
        header = Constant.getHeaders()
        if ("benefitHub".equals("boost", ignoreCase = true)) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        }
        // Starts the load whose categoryList emission triggers initRecyclerView.
        homePageViewModel.fetchCategoryAndSubCategory()
    }

    /**
     * Callback the adapter uses for cell taps, receiving the tapped holder and its display name.
     */
    interface OnItemClickListener {
        fun onItemClick(view: MyViewHolder?, displayName: String)
    }
}

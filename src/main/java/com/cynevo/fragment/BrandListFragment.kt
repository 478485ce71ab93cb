/*
 * Shows a paged list of brands in a RecyclerView, fed by LiveData from a ViewModel and extended by
 * a scroll listener built on the list's layout manager. The fragment keeps its own growing list,
 * brands, plus page and byLetter, which together pick the next call in fetch. reloadBrands and
 * resetBrands clear the list and start again from page 1, either filtered by letter or plain.
 * shownList remembers the last list appended, so a re-delivered LiveData value is not added twice.
 * Tapping a row opens that brand's offers, passing its name, id and logo URL in a Bundle.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynevo.DataCache
import com.cynevo.adapter.BrandListAdapter
import com.cynevo.databinding.BrandListBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.BrandsList
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.EndlessRecyclerViewScrollListener
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.SpacesItemDecoration

/**
 * The brands, page by page (GetBrands), or those starting with the letter chosen in
 * BrandRefinementsFragment. A brand opens its offers in BrandOfferListFragment.
 */
class BrandListFragment : BaseFragment() {
    private lateinit var binding: BrandListBinding
    private lateinit var brandViewModel: BrandViewModel
    /**
     * Row taps read brands[position], so each page is appended here in display order.
     */
    private val brands = ArrayList<BrandsList.ResponseDataBean.BrandsBean>()
    private var adapter: BrandListAdapter? = null
    /**
     * The page number sent with the next fetch, starting at 1. restart resets it, and onLoadMore
     * overwrites it.
     */
    private var page = 1
    private var byLetter = false
    /**
     * Compared by identity, so a LiveData re-delivery of the very same list object is skipped
     * instead of being appended again.
     */
    private var shownList: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BrandListBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the list LiveData outlives a recreated view for as long as
        // the fragment lives.
        brandViewModel = ViewModelProvider(this)[BrandViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.responseData = DataCache.getInstance().languageSelection
        // Falls back to the literal "Brands" when no language selection is cached or it has no
        // brands label.
        binding.secondaryText.text = DataCache.getInstance().languageSelection?.brands ?: "Brands"
        binding.filterIcon.setOnClickListener {
            (requireActivity() as HomeActivity).loadFragment(BrandRefinementsFragment(), "BrandRefinements", Bundle())
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(1))
        binding.recyclerView.addOnItemTouchListener(
            RecyclerTouchListener(context, binding.recyclerView, object : RecyclerTouchListener.ClickListener {
                override fun onClick(view: View, position: Int) {
                    val brand = brands[position]
                    (requireActivity() as HomeActivity).loadFragment(BrandOfferListFragment(), "BrandOffers", Bundle().apply {
                        putString("label", brand.name)
                        putString("id", brand.id)
                        putString("url", brand.logoUrl)
                    })
                }

                override fun onLongClick(view: View, position: Int) {}
            })
        )
        binding.webView.setOnScrollChangeListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Copies the listener's page into the fragment field that fetch reads. The
                // qualified this is needed because the parameter has the same name.
                this@BrandListFragment.page = page
                fetch()
            }
        })

        // Resets per-view state, because the fragment can outlive its view. Without this, the old
        // rows and page would carry over, and the adapter would still belong to the previous
        // RecyclerView.
        adapter = null
        brands.clear()
        page = 1
        // Recorded before observing, so the value the ViewModel already holds is skipped when
        // LiveData delivers it on registration. fetch below then loads page 1 fresh.
        shownList = brandViewModel.mBrandsList.value
        brandViewModel.mBrandsList.observe(viewLifecycleOwner) { list ->
            if (list != null && list === shownList) return@observe
            dismissProgressDialog()
            // A null value only closes the dialog.
            if (list == null) return@observe
            shownList = list
            brands.addAll(list)
            // The first non-null delivery after a view is created builds the adapter. Later pages
            // only notify it.
            if (adapter == null) {
                adapter = BrandListAdapter(context, brands)
                binding.recyclerView.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }
        }
        // Errors only close the dialog. page and brands stay as they were.
        brandViewModel.responseError.observe(viewLifecycleOwner) { dismissProgressDialog() }
        fetch()
    }

    private fun fetch() {
        showProgressDialog(activity)
        // Only the page number is passed here; byLetter just picks which ViewModel call runs.
        if (byLetter) brandViewModel.fetchBrandsByLetter(page) else brandViewModel.fetchBrands(page)
    }

    /**
     * Clears the rows and notifies before fetching, so the list empties at once instead of showing
     * old and new brands together.
     */
    private fun restart(byLetter: Boolean) {
        this.byLetter = byLetter
        page = 1
        brands.clear()
        adapter?.notifyDataSetChanged()
        fetch()
    }

    /** The letter chosen in BrandRefinementsFragment was applied. */
    fun reloadBrands() = restart(true)

    /** The letter filter was reset. */
    fun resetBrands() = restart(false)

    companion object {
        /** The tag BrandRefinementsFragment reports its filter for. */
        const val TAG = "BrandPage"
    }
}

/*
 * Runs a search screen: text typed into an autocomplete field is debounced through a Handler and
 * sent to GlobalSearchViewModel for suggestions. Picking a suggestion, or arriving with a "lable"
 * argument, fetches full offer results, which fill a one-column RecyclerView. Tapping a result
 * either toggles the offer's saved state through HomePageViewModel or opens its details through
 * the host activity, which must be a HomeActivity. A progress dialog is shown before each detail
 * fetch and is closed by the result or error observers, which are tied to the view lifecycle.
 */
package com.cynevo.globalSearch

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cynevo.AppPreferences
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.AutoSuggestAdapter
import com.cynevo.adapter.SearchPageAdapter
import com.cynevo.databinding.GlobalSearchBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.SearchResults.ResponseDataBean.OffersBean
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.SpacesItemDecoration
import com.cynevo.utility.Utility

@StabilityInferred(parameters = 0)
class GlobalSearchFragment : BaseFragment() {
    lateinit var globalSearchViewModel: GlobalSearchViewModel
    private lateinit var binding: GlobalSearchBinding
    lateinit var homePageViewModel: HomePageViewModel
    private var autoSuggestAdapter: AutoSuggestAdapter? = null
    private var searchPageAdapter: SearchPageAdapter? = null
    private var handler: Handler? = null
    private var label: String? = null
    private var resultsTouchListener: RecyclerTouchListener? = null
    private var resultsSpacing: SpacesItemDecoration? = null
    /**
     * Clears the stored offer type before navigating. The cast means the host activity has to be a
     * HomeActivity.
     */
    private fun openDetailPage(offerId: String, programName: String, countryId: String) {
        AppPreferences.getInstance().setOfferType("")
        (activity as HomeActivity?)!!.openOfferDetails(offerId, programName, countryId, false)
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath and Back returns to it. The
     * text is stored under "lable", the same key onViewCreated reads back.
     */
    private fun searchTypeErrorResult(lable: String) {
        val searchErrorFragment: Fragment = GlobalSearchErrorFragment()
        val bundle = Bundle()
        bundle.putString("lable", lable)
        searchErrorFragment.arguments = bundle
        val fragmentManager = requireActivity().supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.add(R.id.markets_fragment_parent, searchErrorFragment, "GlobalSearchError")
        ft.addToBackStack("GlobalSearchError")
        ft.commit()
    }

    /**
     * The dialog shown here is closed only by the details or error observers set up in
     * onViewCreated. A null label throws at the !! call.
     */
    private fun searchTypeResult(lable: String?) {
        showProgressDialog(requireActivity())
        globalSearchViewModel.fetchSearchResultDetails(lable!!)
    }

    /**
     * Builds a new adapter on every search. The previous touch listener and spacing decoration are
     * removed before new ones are added, so repeated searches do not stack duplicate click
     * handling or widen the gaps between rows.
     */
    fun onsearchResult(offers: List<OffersBean>) {
        val gridLayoutManager = GridLayoutManager(activity, 1)
        binding.resultsList.layoutManager = gridLayoutManager
        searchPageAdapter = SearchPageAdapter(activity, offers)
        resultsTouchListener?.let { binding.resultsList.removeOnItemTouchListener(it) }
        // The click callback captures this call's offers list, so a tapped position indexes the
        // list currently shown.
        resultsTouchListener = RecyclerTouchListener(activity, binding.resultsList, object : RecyclerTouchListener.ClickListener {
            override fun onLongClick(view: View, position: Int) {}
            override fun onClick(view: View, position: Int) {
                val loggedInToken = AppPreferences.getInstance().loggedInToken
                // Without a login token nothing is saved or opened, and the user is sent to the
                // splash screen instead.
                if (loggedInToken == null || loggedInToken!!.isEmpty()) {
                    Toast.makeText(activity, R.string.please_login, Toast.LENGTH_LONG).show()
                    (activity as HomeActivity?)!!.openSplashScreen()
                    return
                }
                val offerId = offers[position].id
                val offerTitle = offers[position].programName
                val offerCategory = offers[position].bhCountryId
                // A tap on the save icon toggles the offer based on DataCache: if unsaved it is
                // saved, otherwise it is removed. The rows are redrawn later by the
                // savedOfferIdsResponse observer.
                if (view.id == R.id.icon_save_offer) {
                    if (!DataCache.getInstance().isOfferSaved(offerId)) {
                        homePageViewModel.saveOfferForLater(offerId)
                    } else {
                        homePageViewModel.removeMySavedOffer(offerId!!)
                    }
                } else {
                    openDetailPage(offerId!!, offerTitle!!, offerCategory!!)
                }
            }
        })
        binding.resultsList.addOnItemTouchListener(resultsTouchListener!!)
        resultsSpacing?.let { binding.resultsList.removeItemDecoration(it) }
        resultsSpacing = SpacesItemDecoration(2)
        binding.resultsList.addItemDecoration(resultsSpacing!!)
        binding.resultsList.adapter = searchPageAdapter
    }

    /**
     * Redraws the current rows without changing their data, for example after saved states change.
     */
    fun refreshSearchAdapter() {
        if (searchPageAdapter != null) searchPageAdapter!!.notifyDataSetChanged()
    }

    /**
     * Rebinds the language-selection texts before redrawing, so both labels and rows reflect the
     * cache.
     */
    fun refreshCachedData() {
        binding.responseData = DataCache.getInstance().getLanguageSelection()
        if (searchPageAdapter != null) searchPageAdapter!!.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Both view models are scoped to this fragment, so this homePageViewModel is separate from any
     * instance owned by the activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GlobalSearchBinding.inflate(inflater, container, false)
        globalSearchViewModel = ViewModelProvider(this).get(GlobalSearchViewModel::class.java)
        homePageViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null && !bundle.isEmpty) {
            label = bundle.getString("lable")
        }
        autoSuggestAdapter = AutoSuggestAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line)
        // With a threshold of 1, the dropdown can appear after a single typed character.
        binding.searchInput.threshold = 1
        binding.searchInput.setAdapter(autoSuggestAdapter)
        // A preset label starts a detail search at once, fills the input and sets the toolbar
        // title. A label equal to the no_data text is ignored. The text watcher is added later, so
        // this setText does not trigger a suggestion fetch.
        if (label != null && !label.equals(resources.getString(R.string.no_data), ignoreCase = true)) {
            searchTypeResult(label)
            binding.searchInput.setText(label)
            val toolbarTitle: TextView = HomeActivity.getToolbarTitle()!!
            toolbarTitle.text = label
        }
        // A failed logo load is only printed, so screen setup continues.
        try {
            val logoUrl = AppPreferences.getInstance().getSelectedLogo()
            Utility.loadImage(requireActivity(), logoUrl, binding.searchIcon, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.searchIcon.setOnClickListener { (requireActivity() as HomeActivity).resetAndRestart() }
        binding.toolbar.setNavigationOnClickListener { v: View? ->
            binding.searchInput.setText("")
            binding.searchInput.clearFocus()
            requireActivity().onBackPressed()
        }

        // Search listener by clicking on dropdown
        binding.searchInput.onItemClickListener = OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (autoSuggestAdapter!!.getItemAt(position) != null && autoSuggestAdapter!!.getItemAt(position).equals(resources.getString(R.string.no_data), ignoreCase = true)) {
                searchTypeErrorResult("")
                binding.searchInput.setText("")
            } else {
                searchTypeResult(autoSuggestAdapter!!.getItemAt(position))
            }
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted, so 0 means a deletion such as a
                // backspace. The shown results are then replaced by an empty adapter, and
                // searchPageAdapter now refers to that empty one.
                if (count == 0) {
                    val offers = ArrayList<OffersBean>()
                    offers.clear()
                    searchPageAdapter = SearchPageAdapter(activity, offers)
                    searchPageAdapter!!.notifyDataSetChanged()
                    binding.resultsList.adapter = searchPageAdapter
                }
                // Debounce: each change cancels the pending message and schedules a new one 300 ms
                // later. Typing "abc" quickly therefore sends one request, for "abc".
                handler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler!!.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Returning false lets the message fall through to the Handler's own handling. The request
        // reads the field's current text, not the text from the keystroke that scheduled it.
        handler = Handler { msg: Message ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (binding.searchInput.text != null) {
                    val searchText = binding.searchInput.text.toString()
                    globalSearchViewModel.fetchAutoCompleteResults(searchText)
                }
            }
            false
        }

        binding.responseData = DataCache.getInstance().getLanguageSelection()

        // Get search auto complete
        globalSearchViewModel.getSearchResults().observe(viewLifecycleOwner, Observer { search ->
            if (search.size == 0) {
                // An empty suggestion list gets the no_data text appended, so the dropdown shows a
                // single placeholder that the item click listener recognises. The keyboard is
                // toggled only when real suggestions arrive.
                var noDAta = resources.getString(R.string.no_data)
                search.add(noDAta)
                autoSuggestAdapter!!.replaceData(search)
                autoSuggestAdapter!!.notifyDataSetChanged()
            } else {
                autoSuggestAdapter!!.replaceData(search)
                autoSuggestAdapter!!.notifyDataSetChanged()
                toggleKeyboard()
            }
        })

        // Get search page result
        globalSearchViewModel.getSearchResultsDetails().observe(viewLifecycleOwner, Observer { offers ->
            dismissProgressDialog()
            // An empty offers list closes the dialog but leaves the previous results on screen.
            if (offers!!.isNotEmpty()) {
                onsearchResult(offers)
            }
        })

        // Get Saved Offers data
        homePageViewModel.savedOfferIdsResponse.observe(viewLifecycleOwner, Observer { response -> searchPageAdapter!!.notifyDataSetChanged() })

        // Dismiss progress on error
        homePageViewModel.responseError.observe(viewLifecycleOwner, Observer { error ->
            dismissProgressDialog()
        })
        // Only this view model's errors are passed to Utility.handleVolleyError. HomePageViewModel
        // errors just close the dialog.
        globalSearchViewModel.getResponseError().observe(viewLifecycleOwner, Observer { error ->
            dismissProgressDialog()
            Utility.handleVolleyError(requireActivity(), "GlobalSearchFragment", error)
        })
    }

    companion object {
        /**
         * Message id for the debounced suggestion fetch, and the debounce delay in milliseconds.
         */
        private const val TRIGGER_AUTO_COMPLETE = 100
        private const val AUTO_COMPLETE_DELAY: Long = 300
    }
}

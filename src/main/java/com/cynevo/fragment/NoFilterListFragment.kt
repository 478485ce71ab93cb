/*
 * Shows one category of offers, chosen by the "type" argument, as an endlessly paged list, with an
 * optional featured leaderboard banner above it. onCreate reads the type. onCreateView builds the
 * view models. onViewCreated registers the LiveData observers before it requests page 1, so the
 * first response is always handled. Each page from brandViewModel is appended to
 * offersByArrayList, which the adapter and the row click handler share. The scroll listener set up
 * with the first page raises page and fetches the next one. Saving and removing offers go through
 * homePageViewModel, whose saved-ids response redraws the rows.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.SortPageRecyclerAdapter
import com.cynevo.databinding.SortedItemsPageBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.OffersBy
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.EndlessRecyclerViewScrollListener
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.ReviewPromptManager
import com.cynevo.utility.SpacesItemDecoration
import com.cynevo.utility.Utility

class NoFilterListFragment() : BaseFragment() {
    private lateinit var binding: SortedItemsPageBinding
    lateinit var brandViewModel: BrandViewModel
    lateinit var homePageViewModel: HomePageViewModel
    /**
     * Set only from the "type" argument; while it is null no offers are ever requested and the
     * subtitle shows the popular deals label.
     */
    private var type: String? = null
    private var sortedItems: SortPageRecyclerAdapter? = null
    /**
     * Grows across pages and is never cleared here; the adapter and the click handler index this
     * same list.
     */
    private lateinit var offersByArrayList: ArrayList<OffersBy.ResponseDataBean.OffersBean>
    private lateinit var reviewPromptManager: ReviewPromptManager
    /**
     * One-based page of the last request; the mOffersByBrand observer builds the adapter only
     * while it is 1.
     */
    private var page: Int = 1
    /**
     * leaderBoardid, offerName and bhCountryId are filled by intView from the banner's offer and
     * stay null if the banner has none; the header click passes them on as they are.
     */
    private var leaderBoardid: String? = null
    private var offerName: String? = null
    private var url: String? = null
    private var leaderBoardprogramid: String? = null
    private var leaderBoardSource = 0
    private var bhCountryId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments or an empty bundle, type stays null.
            if (!it.isEmpty)
                type = it.getString("type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SortedItemsPageBinding.inflate(inflater, container, false)
        offersByArrayList = ArrayList()
        // Both view models are scoped to this fragment, so they are not shared with the activity
        // or other fragments.
        brandViewModel = ViewModelProvider(this).get(BrandViewModel::class.java)
        homePageViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        reviewPromptManager = ReviewPromptManager()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerLayout.setOnClickListener {
            openDetailPage(leaderBoardid, offerName,
                    bhCountryId
            )
        }
        // Fires after a save or remove request completes; it redraws the rows, which does nothing
        // before the adapter exists.
        homePageViewModel.savedOfferIdsResponse.observe(viewLifecycleOwner, Observer {
            dismissProgressDialog()
           refreshAdapter()
        })
        // A null leaderboard hides the header and shows the no-offers toast if nothing is loaded
        // yet; otherwise intView may hide the header again when the banner is turned off.
        brandViewModel.mOffersByLeaderBoard.observe(viewLifecycleOwner, Observer {
            dismissProgressDialog()
            if (it == null) {
                showOrHideLeaderBoard(View.GONE)
                changeLocal()
            } else {
                showOrHideLeaderBoard(View.VISIBLE)
                binding.headerLayout.visibility = View.VISIBLE
                intView(it)
            }
        })
        brandViewModel.mOffersByBrand.observe(viewLifecycleOwner, Observer {
            dismissProgressDialog()
            // An empty page after the first leaves page already increased, and changeLocal stays
            // silent because the list is no longer empty.
            if (it == null || it.isEmpty()) {
                changeLocal()
                return@Observer
            }
            // Appended before the adapter is touched. The click handler and the adapter index this
            // same list, so taps on rows from later pages find their offer.
            offersByArrayList.addAll(it)
            // The first non-empty page builds the adapter. Later pages only exist after
            // onLoadMore, which is registered inside initRecyclerView, so sortedItems is set by
            // then; they are already in its list and only need redrawing.
            if (page == 1) initRecyclerView(offersByArrayList) else sortedItems!!.notifyDataSetChanged()
        })
        // Reaching the last page is treated as a moment to ask for a review.
        homePageViewModel.isLastPage.observe(viewLifecycleOwner, Observer {
            if (it) KotlinUtility.requestReviewIfEligible(reviewPromptManager, requireActivity())
        })
        // The match is exact here, but changeLocallanguage ignores case, so "cashback" shows
        // Popular Deals now and Cash Back Deals after updateLanguage.
        when (type) {
            "Newest" -> binding.subtitleText.text =
                DataCache.getInstance().languageSelection?.newestDeals ?: "Newest Deals"
            "Cashback" -> binding.subtitleText.text =
                DataCache.getInstance().languageSelection?.cashBackDeals ?: "Cash Back Deals"
            else -> binding.subtitleText.text =
                DataCache.getInstance().languageSelection?.popularDeals ?: "Popular Deals"
        }
        type?.let {
            showProgressDialog(requireActivity())
            brandViewModel.fetchOffersByType(it, page)
        }
    }

    /**
     * Applies the same labels as onViewCreated when the language changes, and for Cashback also
     * hides the leaderboard header.
     */
    private fun changeLocallanguage(type: String) {
        if (type.equals("Newest", true)) {
            if (DataCache.getInstance().languageSelection != null) {
                if (DataCache.getInstance().languageSelection.newestDeals != null) {
                    binding.subtitleText.text =
                        DataCache.getInstance().languageSelection.newestDeals
                } else {
                    binding.subtitleText.text = "Newest Deals"
                }
            } else {
                binding.subtitleText.text = "Newest Deals"
            }
        } else if (type.equals("Cashback", true)) {
            binding.headerLayout.visibility = View.GONE
            if (DataCache.getInstance().languageSelection != null) {
                if (DataCache.getInstance().languageSelection.cashBackDeals != null) {
                    binding.subtitleText.text =
                        DataCache.getInstance().languageSelection.cashBackDeals
                } else {
                    binding.subtitleText.text = "Cash Back Deals"
                }
            } else {
                binding.subtitleText.text = "Cash Back Deals"
            }
        } else {
            if (DataCache.getInstance().languageSelection != null) {
                if (DataCache.getInstance().languageSelection.popularDeals != null) {
                    binding.subtitleText.text =
                        DataCache.getInstance().languageSelection.popularDeals
                } else {
                    binding.subtitleText.text = "Popular Deals"
                }
            } else {
                binding.subtitleText.text = "Popular Deals"
            }
        }
    }

    /**
     * Toasts only while no offer has been loaded, so a failed or empty later page shows nothing.
     */
    private fun changeLocal() {
        if (offersByArrayList.size == 0) {
            if (DataCache.getInstance().languageSelection != null) {
                if (DataCache.getInstance().languageSelection.noOffersFound != null) {
                    Toast.makeText(
                        activity,
                        DataCache.getInstance().languageSelection.noOffersFound,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(activity, "No Offers Found", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, "No Offers Found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sends a tap by the child view that was hit: the save icon toggles the bookmark, and any
     * other view opens the offer's details.
     */
    private fun checkState(id: String, bhCountryId: String, view: View, programName: String) {
        if (view.id == R.id.icon_save_offer) {
            val bundle = KotlinUtility.createLocalizationBundle(programName)
            // The toggle follows DataCache's saved state; the add path logs the add event and asks
            // for a review with the extra true flag, and the remove path only logs.
            if (!DataCache.getInstance().isOfferSaved(id)) {
                homePageViewModel.saveOfferForLater(id)
                Utility.logAnalyticsEvent(requireContext(), Constant.bookmarkAddEvent, bundle)
                KotlinUtility.requestReviewIfEligible(
                    reviewPromptManager,
                    requireActivity(),
                    true
                )
            } else {
                homePageViewModel.removeMySavedOffer(id)
                Utility.logAnalyticsEvent(requireContext(), Constant.bookmarkRemoveEvent, bundle)
            }
        } else {
            openDetailPage(id, programName, bhCountryId)
        }
    }

    /**
     * Reached only from page 1's response, so the touch listener, decoration and scroll listener
     * are attached once; the list passed in is offersByArrayList itself.
     */
    private fun initRecyclerView(list: List<OffersBy.ResponseDataBean.OffersBean>) {
        val layoutManager = LinearLayoutManager(context)
        binding.itemsList.layoutManager = layoutManager
        sortedItems = SortPageRecyclerAdapter(context, list)
        binding.itemsList.addOnItemTouchListener(RecyclerTouchListener(
            context,
            binding.itemsList,
            object : RecyclerTouchListener.ClickListener {
                override fun onClick(view: View, position: Int) {
                    // Guests get a login toast; a tap on the save icon keeps them on the page,
                    // while any other tap opens the splash screen.
                    if (AppPreferences.getInstance().loggedInToken.isNullOrEmpty()) {
                        // login prompt message
                        Toast.makeText(activity, R.string.please_login, Toast.LENGTH_LONG).show()
                        if (view.id != R.id.icon_save_offer) {
                            (requireActivity() as HomeActivity).openSplashScreen()
                        }
                        return
                    }

                    // position indexes the shared list, which already holds later pages; the !!
                    // casts throw if the offer lacks an id, bhCountryId or programName.
                    val id = list[position].id
                    val programName = list[position].programName
                    val bhCountryId = list[position].bhCountryId
                    checkState(id!!, bhCountryId!!, view, programName!!)
                }

                override fun onLongClick(view: View, position: Int) {

                }

            }))

        binding.itemsList.addItemDecoration(SpacesItemDecoration(1))
        binding.itemsList.setHasFixedSize(true)

        // Paging listens to binding.scrollView rather than the RecyclerView, so the outer scroll
        // view does the scrolling.
        binding.itemsList.isNestedScrollingEnabled = false
        binding.itemsList.adapter = sortedItems
        (requireActivity() as HomeActivity).onListLoaded()

        binding.scrollView.setOnScrollChangeListener(object :
            EndlessRecyclerViewScrollListener(layoutManager) {
            // Both page numbers from the listener are ignored; the field page drives the request.
            override fun onLoadMore(internalPageNumber: Int, pageNumber: Int) {
                // The page number moves up before the request, so its response is appended and only
                // redrawn. For example, the first scroll to the end requests page 2.
                page += 1
                type?.let {
                    showProgressDialog(requireActivity())
                    brandViewModel.fetchOffersByType(it, page)
                }

            }
        })
    }

    private fun showOrHideLeaderBoard(visible: Int) {
        binding.headerLayout.visibility = visible
    }

    /**
     * The banner data is used only when isShowFeatureBanner is set; otherwise the header is
     * hidden.
     */
    private fun intView(it: OffersBy.ResponseDataBean.LeaderboardOfferBean) {
        if (it.isShowFeatureBanner) {
            // Any exception while reading the offer or loading the image is swallowed, so the text
            // fields below are still filled.
            try {
                if (it.offer != null) {
                    leaderBoardid = it.offer.id
                    bhCountryId = it.offer.bhCountryId
                    offerName = it.offer.programName
                }
                Utility.loadImage(
                    requireActivity(),
                    it.image,
                    binding.leaderboardInclude.iconImage,
                    null
                )
            } catch (e: Exception) {
            }
            // Image-only banners skip the text; a missing title or banner title becomes an empty
            // string, and the value text is left unchanged when there is no offer.
            if (!it.isImageOnly) {
                DataCache.getInstance().homeSections
                val offerTitle =
                    if (it.offer != null && it.offer.programName != null) it.offer.programName else ""
                val bannerTitle = if (it.bannerOfferTitle != null) it.bannerOfferTitle else ""
                if (it.offer != null)
                    binding.leaderboardInclude.valueText.text = it.offer.offerValue
                binding.leaderboardInclude.titleText.text = offerTitle
                binding.leaderboardInclude.subtitleText.text = bannerTitle
            }
        } else {
            binding.headerLayout.visibility = View.GONE
        }
    }

    private fun openDetailPage(id: String?, programName: String?, bhCountryId: String?) {
        // offerType is cleared before the details open; the cast and !! throw if the fragment is
        // not attached to a HomeActivity.
        AppPreferences.getInstance().offerType = ""
        (activity as HomeActivity?)!!.openOfferDetails(id, programName, bhCountryId, false)
    }

    /**
     * Called from outside to relabel the subtitle and redraw rows already bound with the old
     * language.
     */
    fun updateLanguage(type: String) {
        changeLocallanguage(type)
        if (sortedItems != null) {
            sortedItems!!.notifyDataSetChanged()
        }
    }

    fun refreshAdapter() {
        if (sortedItems != null) {
            sortedItems!!.notifyDataSetChanged()
        }
    }
}

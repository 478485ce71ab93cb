/*
 * Shows the user's saved offers in a list backed by the activity-scoped HomePageViewModel, and
 * lets the user open an offer, or remove it by tapping its remove control or swiping the row left.
 * onViewCreated shows a progress dialog and asks the view model for saved offers. The
 * mySavedOffers observer dismisses that dialog and does one of three things: it builds the list
 * once through updateRecyclerView, pushes new data into the existing adapter, or shows an
 * empty-state text. Any emission of savedOfferIdsResponse starts a fresh fetch. The nested
 * ItemDragSwipeCallback passes swipes to a listener and paints a background and icon behind the
 * row being swiped.
 */
package com.cynevo.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.SavedItemsRecyclerAdapter
import com.cynevo.databinding.SavedItemsPageBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.SavedOffers
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.Utility

class SavedItemsFragment : BaseFragment() {

    private lateinit var binding: SavedItemsPageBinding
    private var onlyMulti = false

    /**
     * Working copy of the saved offers, taken from DataCache when it holds one and otherwise from
     * the view model; a swipe removal edits it and writes it back to DataCache.
     */
    lateinit var list: MutableList<SavedOffers.ResponseDataBean.OffersBean>

    /**
     * Stays null until the first non-empty result arrives; the mySavedOffers observer checks this
     * to decide between building the list and only updating it.
     */
    var savedItems: SavedItemsRecyclerAdapter? = null
        private set

    lateinit var homePageViewModel: HomePageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs only while savedItems is null, because each call adds another touch listener and
     * another ItemTouchHelper to the same RecyclerView.
     */
    private fun updateRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.savedItemsList.layoutManager = linearLayoutManager
        // The cast assumes the cached or observed list is mutable at runtime, since a swipe later
        // calls removeAt on it.
        list = if (DataCache.getInstance() != null && DataCache.getInstance().savedOffersList != null) {
            DataCache.getInstance().savedOffersList as MutableList<SavedOffers.ResponseDataBean.OffersBean>
        } else {
            homePageViewModel.mySavedOffers.value!! as MutableList<SavedOffers.ResponseDataBean.OffersBean>
        }
        // The adapter receives the view model's current value, while clicks and swipes index into
        // that same value by position, so row order must match it.
        savedItems = SavedItemsRecyclerAdapter(context, homePageViewModel.mySavedOffers.value)
        binding.savedItemsList.addOnItemTouchListener(
            RecyclerTouchListener(
                context,
                binding.savedItemsList,
                object : RecyclerTouchListener.ClickListener {
                    override fun onLongClick(view: View, position: Int) {}
                    override fun onClick(view: View, position: Int) {
                        // The tapped child view's id picks the action: the remove control deletes
                        // the offer, and any other view opens its details.
                        if (view.id == R.id.saveItemsRemove) {
                            // The dialog stays up until the next mySavedOffers emission dismisses
                            // it.
                            showProgressDialog(requireActivity())
                            homePageViewModel.removeMySavedOffer(homePageViewModel.mySavedOffers.value!![position].getId())
                        } else {
                            // The offer type is cleared before the details screen opens.
                            AppPreferences.getInstance().setOfferType("")
                            (activity as HomeActivity).openOfferDetails(
                                homePageViewModel.mySavedOffers.value!![position].getId(),
                                homePageViewModel.mySavedOffers.value!![position].getProgramName(),
                                homePageViewModel.mySavedOffers.value!![position].getBHCountryId(),
                                false
                            )
                        }
                    }
                })
        )
        binding.savedItemsList.adapter = savedItems
        val context: Context = requireContext()
        val touchListener: ItemDragSwipeCallback.OnTouchListener =
            object : ItemDragSwipeCallback.OnTouchListener {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                    if (viewHolder != null) {
                        // The list is re-read at swipe time so the removal works on the latest
                        // cached or observed data.
                        list = (DataCache.getInstance().savedOffersList ?: homePageViewModel.mySavedOffers.value!!) as MutableList<SavedOffers.ResponseDataBean.OffersBean>
                        // The view model removal and the local removeAt use the same adapter
                        // position, so the row disappears at once instead of waiting for a
                        // refetch.
                        homePageViewModel.removeMySavedOffer(homePageViewModel.mySavedOffers.value!![viewHolder.adapterPosition].getId())
                        list.removeAt(viewHolder.adapterPosition)
                        savedItems!!.setOffers(list)
                        showProgressDialog(requireActivity())
                        // The trimmed list goes back into DataCache, so later swipes and a rebuilt
                        // list start from it.
                        DataCache.getInstance().savedOffersList = list
                    }
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Returning false refuses every move; the callback is also built with no drag
                    // directions.
                    return false
                }
            }
        // Swipe-to-remove on saved items, left direction only
        val itemDragSwipeCallback: ItemDragSwipeCallback = ItemDragSwipeCallback(
            context,
            R.color.white,
            R.drawable.ic_remove_icon_small,
            0,
            ItemTouchHelper.LEFT,
            touchListener
        )
        val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(itemDragSwipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.savedItemsList)
    }

    /**
     * Reapplies the current language strings and redraws every row without fetching.
     */
    fun refreshData() {
        if (DataCache.getInstance().languageSelection != null) {
            binding.setLanguageData(DataCache.getInstance().languageSelection)
        }
        savedItems?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SavedItemsPageBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Using the activity as the owner gives this fragment the same view model instance as the
        // other holders of that activity scope.
        homePageViewModel = ViewModelProvider(requireActivity()).get(HomePageViewModel::class.java)

        if (DataCache.getInstance().languageSelection != null) {
            binding.setLanguageData(DataCache.getInstance().languageSelection)
        }

        // Each change in saved ids triggers a new fetch, which then reaches the mySavedOffers
        // observer below.
        homePageViewModel.savedOfferIdsResponse.observe(viewLifecycleOwner) {
            homePageViewModel.fetchSavedOffers()
        }

        // For example, a list of three offers builds or updates the rows, while null or an empty
        // list hides the RecyclerView and shows the no-offers text but keeps the adapter.
        homePageViewModel.mySavedOffers.observe(viewLifecycleOwner) {
            dismissProgressDialog()
            if (it != null && it.isNotEmpty()) {
                if (savedItems == null) {
                    binding.savedItemsList.setVisibility(View.VISIBLE)
                    binding.noSavedOffersText.setVisibility(View.GONE)
                    updateRecyclerView()
                } else {
                    savedItems!!.setOffers(it)
                }
            } else {
                binding.savedItemsList.setVisibility(View.GONE)
                binding.noSavedOffersText.setVisibility(View.VISIBLE)
            }
        }

        homePageViewModel.responseError.observe(viewLifecycleOwner) {
            // Errors go to the shared Volley error handler with this screen's tag.
            Utility.handleVolleyError(requireActivity(),"SavedItemFragment", it)
        }

        Utility.logAnalyticsEvent(requireContext(), Constant.savedOffersViewEvent, Bundle())
        return root
    }

    override fun onResume() {
        onlyMulti = AppPreferences.getInstance().isOnlyMultiProduct
        // The activity header is hidden while this screen is shown; the call fails if the header
        // view is null.
        HomeActivity.getHeaderView()!!.visibility = View.GONE
        savedItems?.notifyDataSetChanged()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The dialog is dismissed so it does not outlive the visible fragment.
        dismissProgressDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress dialog is shown before the fetch and dismissed by the mySavedOffers
        // observer.
        showProgressDialog(activity)
        homePageViewModel.fetchSavedOffers()
    }

    /**
     * ItemTouchHelper callback that sends swipe and move decisions to an OnTouchListener and draws
     * the swipe background itself.
     */
    open class ItemDragSwipeCallback(
        context: Context,
        backgroundColor: Int,
        iconId: Int,
        dragDirs: Int,
        swipeDirs: Int,
        onTouchListener: OnTouchListener
    ) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {
        private val mIcon: Drawable?
        private val mBackground: ColorDrawable
        private val mOnTouchListener: OnTouchListener

        interface OnTouchListener {
            fun onSwiped(viewHolder: RecyclerView.ViewHolder?, swipeDir: Int)
            fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
            mOnTouchListener.onSwiped(viewHolder, swipeDir)
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // The super call moves the row by dX; the drawing below fills the area the row has
            // uncovered.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            val itemView: View = viewHolder.itemView
            // The background reaches 25 px past the row's moving edge, so no gap shows between the
            // two.
            val backgroundCornerOffset: Int = 25
            // The icon is centred vertically, and the same gap is kept from the side edge; with a
            // row height of 120 and an icon height of 40, the margin is 40 and the icon spans
            // top+40 to top+80.
            val IconMargin: Int = (itemView.height - mIcon!!.intrinsicHeight) / 2
            val IconTop: Int =
                itemView.top + (itemView.height - mIcon.intrinsicHeight) / 2
            val IconBottom: Int = IconTop + mIcon.intrinsicHeight
            if (dX > 0) {
                val iconLeft: Int = itemView.left + IconMargin
                val iconRight: Int = itemView.left + IconMargin + mIcon.intrinsicWidth
                mIcon.setBounds(iconLeft, IconTop, iconRight, IconBottom)
                mBackground.setBounds(
                    itemView.left,
                    itemView.top,
                    itemView.left + dX.toInt() + backgroundCornerOffset,
                    itemView.bottom
                )
            } else if (dX < 0) {
                val iconLeft: Int = itemView.right - IconMargin - mIcon.intrinsicWidth
                val iconRight: Int = itemView.right - IconMargin
                mIcon.setBounds(iconLeft, IconTop, iconRight, IconBottom)
                mBackground.setBounds(
                    itemView.right + dX.toInt() - backgroundCornerOffset,
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
            } else {
                // With no offset, both drawables collapse to empty bounds, so nothing is painted.
                mBackground.setBounds(0, 0, 0, 0)
                mIcon.setBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            mBackground.draw(c)
            mIcon.draw(c)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return mOnTouchListener.onMove(recyclerView, viewHolder, target)
        }

        init {
            // The drawable may be null, and onChildDraw dereferences it with !!, so a missing
            // resource fails on the first swipe.
            mIcon = ContextCompat.getDrawable(context, iconId)
            // backgroundColor is a color resource id, resolved here into a color value.
            mBackground = ColorDrawable(context.resources.getColor(backgroundColor))
            mOnTouchListener = onTouchListener
        }
    }
}

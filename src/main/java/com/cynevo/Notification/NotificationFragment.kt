/*
 * Shows a list of notifications fetched through NotificationViewModel and opens an offer's detail
 * page when a row is tapped. onCreateView inflates the binding and gets the view model.
 * onViewCreated styles the screen, sets the localized texts and attaches observers for the list
 * and for request errors, then starts the load. Each list emission rebuilds the RecyclerView's
 * layout manager, adapter, divider and touch listener, or shows the empty text when nothing usable
 * arrives.
 */
package com.cynevo.Notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.NotificationPageAdapter
import com.cynevo.databinding.NotificationPageBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.NotificationData
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.Utility

class NotificationFragment : BaseFragment() {

    private lateinit var binding: NotificationPageBinding
    lateinit var notificationsViewModel: NotificationViewModel
    /**
     * Kept so the next initList call can remove the previous divider and touch listener instead of
     * stacking another pair on the RecyclerView.
     */
    private var currentDivider: DividerItemDecoration? = null
    private var currentTouchListener: RecyclerTouchListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgressDialog(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NotificationPageBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model and its LiveData survive view recreation and
        // end with the fragment.
        notificationsViewModel =
            ViewModelProvider(this).get(NotificationViewModel::class.java)
        return binding.root
    }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       // The back arrow hands off to the host activity's back handling, and the cast requires the
       // host to be a HomeActivity.
       binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
           (activity as HomeActivity?)!!.onBackPressed()
       })

        doNothing()
        onLanguageChange()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, and
        // a new view receives the latest value already held.
        notificationsViewModel.getNotificationsList()
            .observe(viewLifecycleOwner) { notificationsBeans ->
                dismissProgressDialog()
                initList(notificationsBeans)
            }

        // On a failed request the dialog is dismissed and the VolleyError goes to
        // Utility.handleVolleyError, tagged with this screen's name.
        notificationsViewModel.getResponseError()
            .observe(viewLifecycleOwner) { volleyError ->
                dismissProgressDialog()
                Utility.handleVolleyError(requireActivity(), "NotificationFragment", volleyError)
            }

        // The observers are attached before the load starts, and the dialog stays up until one of
        // them fires.
        showProgressDialog(requireActivity())
        notificationsViewModel.loadNotifications()
    }

    /**
     * Sets colours from the theme name. For boost, the layout and list get white and the empty
     * text gets iconTint. Otherwise, the layout and list both get an iconTint background.
     */
    override fun doNothing() {
        val theme = "benefitHub"
        if (theme.equals("boost", ignoreCase = true)) {
            binding.contentLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorWhite
                )
            )
            binding.notificationsList.setBackground(ContextCompat.getDrawable(requireActivity(), R.color.colorWhite))
            binding.emptyText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.iconTint
                )
            )
        } else {
            binding.contentLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.color.iconTint))
            binding.notificationsList.setBackground(ContextCompat.getDrawable(requireActivity(), R.color.iconTint))
        }
    }

    /**
     * Takes the title and empty-state texts from the cached language selection. If the cache or
     * the selection is null, setText receives null and the TextViews show empty text.
     */
    private fun onLanguageChange() {
        binding.titleText.setText(DataCache.getInstance()?.getLanguageSelection()?.notifications)
        binding.emptyText.setText(DataCache.getInstance()?.getLanguageSelection()?.noNotificationsFound)
    }

    /**
     * Null and empty lists both go to nodata. For a non-empty list, the RecyclerView gets a fresh
     * vertical layout manager, adapter, divider and click handler each time the LiveData emits.
     */
    private fun initList(notificationBeans: List<NotificationData.ResponseDataBean.NotificationsBean>?) {
        if (notificationBeans != null && !notificationBeans.isEmpty()) {
            hideProgressDialog()
            binding.notificationsList.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.notificationsList.setLayoutManager(layoutManager)
            val notificationPageAdapter = NotificationPageAdapter(
                context, notificationBeans!!
            )
            val dividerItemDecoration =
                DividerItemDecoration(binding.notificationsList.context, layoutManager.orientation)
            dividerItemDecoration.setDrawable(requireContext().resources.getDrawable(R.drawable.divider))
            // Example: on a second emission, the first divider is removed here, so exactly one
            // divider decoration remains on the list.
            currentDivider?.let { binding.notificationsList.removeItemDecoration(it) }
            currentDivider = dividerItemDecoration
            binding.notificationsList.addItemDecoration(dividerItemDecoration)
            // The same replacement is done for the touch listener, so a tap opens one detail page
            // rather than one per past emission.
            currentTouchListener?.let { binding.notificationsList.removeOnItemTouchListener(it) }
            binding.notificationsList.addOnItemTouchListener(
                RecyclerTouchListener(
                    activity, binding.notificationsList,
                    object : RecyclerTouchListener.ClickListener {
                        override fun onClick(view: View, position: Int) {
                            // position indexes the same list the adapter was built from, because
                            // the listener captures notificationBeans from this call.
                            val offerId = notificationBeans!![position].getOfferId()
                            openDetailPage(offerId!!)

                        }

                        override fun onLongClick(view: View, position: Int) {}
                    }).also { currentTouchListener = it }
            )
            binding.notificationsList.setAdapter(notificationPageAdapter)
        } else {
            nodata()
        }
    }

    /**
     * Hides the list and shows the localized empty message in its place.
     */
    private fun nodata() {
        binding.notificationsList.setVisibility(View.GONE)
        binding.emptyText.setVisibility(View.VISIBLE)
    }

    /**
     * Passes the offer id to the host HomeActivity, with null, false and an empty source as the
     * remaining arguments.
     */
    private fun openDetailPage(offerId: String) {
        (activity as HomeActivity?)!!.openOfferDetail(offerId, null, false, source = "")
    }
}

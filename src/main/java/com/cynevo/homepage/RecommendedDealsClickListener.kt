/*
 * Handles taps on recommended-deal rows for HomeActivity. A tap on the bookmark icon toggles
 * whether the offer is saved, and a tap anywhere else clears the search and opens the offer's
 * details. Every tap goes through HomeActivity.isDoubleTriggered first, and only a true result
 * acts.
 */
package com.cynevo.homepage

import android.view.View

import com.cynevo.AppPreferences
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.model.HomePageResponse
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.RecyclerTouchListener

class RecommendedDealsClickListener(
    private val deals: List<HomePageResponse.ResponseDataBean.RecommendedForYouBean>,
    private val activity: HomeActivity,
) : RecyclerTouchListener.ClickListener {
    override fun onLongClick(view: View, position: Int) {
    }

    override fun onClick(view: View, position: Int) {
        // The position is used directly as an index, so it must lie within deals.
        val id = deals[position].id
        if (HomeActivity.isDoubleTriggered(activity, id)) {
            when (view.id) {
                R.id.img_bookmark -> {
                    // The saved state comes from DataCache. Saving may also prompt for a review,
                    // but removing does not.
                    if (!DataCache.getInstance().isOfferSaved(id)) {
                        activity.homePageViewModel.saveOfferForLater(id)
                        KotlinUtility.requestReviewIfEligible(
                            HomeActivity.getReviewPromptManager(activity),
                            activity
                        )
                    } else {
                        activity.homePageViewModel.removeMySavedOffer(id!!)
                    }
                }

                else -> {
                    activity.clearSearch()
                    AppPreferences.getInstance().offerType = ""
                    activity.openOfferDetails(
                        id,
                        deals[position].programName,
                        deals[position].bhCountryId,
                        false
                    )
                }
            }
        }
    }
}

/*
 * Handles taps on seasonal-offer items for HomeActivity. Each tap on a valid offer logs a
 * seasonal-deal analytics event with the user's organization and the offer name, before the
 * HomeActivity.isDoubleTriggered check. If that check passes, a tap on the transparent bookmark
 * overlay toggles the saved state and logs its own add or remove event. Any other tap opens the
 * offer's details with the flag set true.
 */
package com.cynevo.homepage

import android.os.Bundle
import android.view.View

import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.model.SeasonalOffersList
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.Utility

class SeasonalOffersClickListener(
    private val bean: SeasonalOffersList.ResponseDataBean,
    private val activity: HomeActivity,
) : RecyclerTouchListener.ClickListener {
    override fun onClick(view: View, position: Int) {
        // getOrNull and the id check turn an out-of-range position, a missing offer list or an
        // offer without an id into a silent no-op.
        val offer = bean.offers?.getOrNull(position)
        if (offer?.id == null) return

        val id = offer.id
        val programName = offer.programName
        val bhCountryId = offer.bhCountryId

        AppPreferences.getInstance().offerType = ""
        // Do seasonal deal analytics
        val bundle = Bundle()
        bundle.putString(Constant.organizationNameKey, AppPreferences.getInstance().userOrgSelect)
        bundle.putString(Constant.offerNameEventKey, programName)
        Utility.logAnalyticsEvent(activity, Constant.discSeasonalDealTapEvent, bundle)

        if (HomeActivity.isDoubleTriggered(activity, id)) {
            when (view.id) {
                R.id.saved_for_later_image_transparent -> {
                    val eventBundle = KotlinUtility.createLocalizationBundle(programName)
                    // If DataCache.getInstance() returns null, the else branch runs, so the tap is
                    // treated as a removal.
                    if (DataCache.getInstance() != null && !DataCache.getInstance().isOfferSaved(id)) {
                        Utility.logAnalyticsEvent(activity, Constant.bookmarkAddEvent, eventBundle)
                        activity.homePageViewModel.saveOfferForLater(id)
                        KotlinUtility.requestReviewIfEligible(
                            HomeActivity.getReviewPromptManager(activity),
                            activity,
                            true
                        )
                    } else {
                        Utility.logAnalyticsEvent(activity, Constant.bookmarkRemoveEvent, eventBundle)
                        // The early return guarantees that id is non-null here, so !! cannot
                        // throw.
                        activity.homePageViewModel.removeMySavedOffer(id!!)
                    }
                }
                else -> {
                    AppPreferences.getInstance().offerType = ""
                    activity.openOfferDetails(
                        id,
                        programName,
                        bhCountryId,
                        true
                    )
                }
            }
        }
    }

    override fun onLongClick(view: View, position: Int) {
    }
}

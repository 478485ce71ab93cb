/*
 * Handles a tap on a top-offer placement. It opens that placement's deal details through the
 * HomeActivity behind the given Context, then stores the top-offers type in preferences and logs
 * an offer click analytics event that names the program.
 */
package com.cynevo.fragment

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.PublicPlacements
import com.cynevo.utility.Utility

internal class TopOfferClickAction(private val bean: PublicPlacements.ResponseDataBean.PublicPlacementsBean, private val context: Context,
                          private val activity: HomeActivity
):
    Function0<Unit> {
    private fun openOffer() {
        val id = bean.id
        val countryId = bean.bhCountryId
        // context must be a ContextWrapper whose base context is a HomeActivity; any other context
        // makes this cast throw ClassCastException.
        val contextDetail = (context as ContextWrapper).baseContext as HomeActivity
        contextDetail.showDealDetails(id, countryId, false, true, false, "")
        // Analytics event for the tapped offer
        val bundle = Bundle()
        bundle.putString(Constant.KEY_OFFER_TYPE, Constant.OFFER_TYPE_TOP_OFFERS)
        bundle.putString(Constant.KEY_SOURCE, Constant.SOURCE_TRAVEL_HUB)
        bundle.putString(Constant.KEY_PROGRAM_NAME, bean.programName)
        AppPreferences.getInstance().offerType = Constant.OFFER_TYPE_TOP_OFFERS
        Utility.logAnalyticsEvent(activity, Constant.EVENT_OFFER_CLICK, bundle)
    }

    override fun invoke() {
        openOffer()
    }
}

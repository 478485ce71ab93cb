/*
 * Click handler that opens the deal details screen for one offer and then records the view. It
 * stores the hotels offer type in preferences and logs an analytics event whose bundle holds offer
 * type, page version and program name.
 */
package com.cynevo.fragment

import android.os.Bundle
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.OffersBy
import com.cynevo.utility.Utility

// Opens the deal details screen and logs the view as an analytics event.
internal class HotelSectionOpenOfferWithTracking(
    private val activity: HomeActivity?,
    private val bean: OffersBy.ResponseDataBean.OffersBean
) : () -> Unit {
    fun openOfferWithTracking() {
        // activity!! throws on null before anything is stored or logged.
        activity!!.showDealDetails(
            bean.id.toString(),
            bean.programName,
            bean.bhCountryId,
            false
        )

        val bundle = Bundle().apply {
            putString(Constant.offerTypeKey, Constant.hotelsLabel)
            putString(Constant.pageVersionKey, Constant.newValue)
            putString(Constant.subcategoryKey, bean.programName)
        }

        AppPreferences.getInstance().setOfferType(Constant.hotelsLabel)
        Utility.logAnalyticsEvent(activity, Constant.travelOfferViewDealEvent, bundle)
    }

    override fun invoke() = openOfferWithTracking()
}

/*
 * Click callback that first opens the offer detail through the host activity. It then logs a
 * view-deal analytics event tagged with the rental-cars type, the new page version and the program
 * name. Finally it stores the rental-cars label as the current offer type in app preferences.
 */
package com.cynevo.fragment

import android.os.Bundle

import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.OffersBy
import com.cynevo.utility.Utility

internal class RentalOpenOfferDetailAndTrack(
  private val activity: HomeActivity?,
  private val bean: OffersBy.ResponseDataBean.OffersBean
) : Function0<Unit> {
  override fun invoke() {
    // If the activity is null, the !! throws here, so no event is logged and no preference is
    // saved.
    activity!!.openOfferDetail(
        bean.id.toString(), bean.programName, bean.bhCountryId, false
    )
    val bundle = Bundle()
    bundle.putString(Constant.offerTypeKey, Constant.rentalCarsLabel)
    bundle.putString(Constant.pageVersionKey, Constant.newValue)
    bundle.putString(Constant.subcategoryKey, bean.programName)
    Utility.logAnalyticsEvent(
        activity,
        Constant.travelOfferViewDealEvent,
        bundle
    )
    AppPreferences.getInstance().setOfferType(Constant.rentalCarsLabel)

  }

}

/*
 * Wraps a rental offer as a no-argument callback that, when invoked, asks HomeActivity to open
 * that offer's deal details using its id and name.
 */
package com.cynevo.fragment

import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.OffersBy

class RentalOfferDetailAndTrackClick(private val activity: HomeActivity, private val offer: OffersBy.ResponseDataBean.OffersBean
):
    Function0<Unit> {

    private fun openOfferDetailAndTrack() {
        // The type and code passed here are fixed values, not read from the offer.
        activity.onDealsClickListener(
            ClassType.DEAL_DETAILS,
            offer.id,
            offer.name,
            OfferType.DELIVER.value,
            Constant.PUBLIC_OFFERS_CODE
        )
    }

    override fun invoke() {
        openOfferDetailAndTrack()
    }
}

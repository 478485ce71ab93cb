/*
 * Behaves exactly like RentalOfferDetailAndTrackClick: invoking it passes the offer's id and name
 * to HomeActivity to open its deal details.
 */
package com.cynevo.fragment

import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.OffersBy

class RentalOfferDetailClick(private val activity: HomeActivity, private val offer: OffersBy.ResponseDataBean.OffersBean
):
    Function0<Unit> {
    private fun openOfferDetail() {
        // These arguments are identical to the other callback's, so both lead to the same activity
        // call.
        activity.onDealsClickListener(
            ClassType.DEAL_DETAILS,
            offer.id,
            offer.name,
            OfferType.DELIVER.value,
            Constant.PUBLIC_OFFERS_CODE
        )
    }

    override fun invoke() {
        openOfferDetail()
    }
}

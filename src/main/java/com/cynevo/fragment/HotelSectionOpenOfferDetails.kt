/*
 * Click handler that opens the deal details screen for one offer, passing its id as text, its
 * program name, its country id and false.
 */
package com.cynevo.fragment

import com.cynevo.homepage.HomeActivity
import com.cynevo.model.OffersBy

// Opens the deal details screen for the given offer.
internal class HotelSectionOpenOfferDetails(
    private val activity: HomeActivity?,
    private val bean: OffersBy.ResponseDataBean.OffersBean
) : () -> Unit {
    fun openOfferDetails() {
        // Throws if activity is null.
        activity!!.showDealDetails(
            bean.id.toString(),
            bean.programName,
            bean.bhCountryId,
            false
        )
    }

    override fun invoke() = openOfferDetails()
}

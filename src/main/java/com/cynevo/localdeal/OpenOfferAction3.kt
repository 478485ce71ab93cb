/*
 * Function object whose invocation opens one offer's details through the fragment's HomeActivity,
 * with the offer's id and country id converted to strings.
 */
package com.cynevo.localdeal

import com.cynevo.homepage.HomeActivity
import com.cynevo.model.LocalDealV4.ResponseDataBean.OfferLocationsBean.OffersBean

class OpenOfferAction3 constructor(
  private val fragment: LocalDealsListViewFragment,
  private val offer: OffersBean,
) : () -> Unit {
  /**
   * This lets the object be passed anywhere a no-argument callback is expected.
   */
  override fun invoke(): Unit = openOffer()

  /**
   * Passes the same arguments as OpenOfferAction.
   */
  public final fun openOffer(): Unit {
    (fragment.getActivity() as HomeActivity?)!!.showDealDetailsAndNotify(offer.id.toString()
        ,
        offer.programName,
        offer.bhCountryId.toString(), false, false, true, offer.location)
  }
}

/*
 * Invoking this opens one offer's details through the hosting HomeActivity, passing the id and
 * country id as strings.
 */
package com.cynevo.localdeal

import com.cynevo.homepage.HomeActivity
import com.cynevo.model.LocalDealV4.ResponseDataBean.OfferLocationsBean.OffersBean

class OpenOfferAction constructor(
  private val fragment: LocalDealsListViewFragment,
  private val offer: OffersBean,
) : () -> Unit {
  override fun invoke(): Unit = openOffer()

  /**
   * Throws when the fragment has no activity or its activity is not a HomeActivity.
   */
  public final fun openOffer(): Unit {
    (fragment.getActivity() as HomeActivity?)!!.showDealDetailsAndNotify(offer.id.toString()
        ,
        offer.programName,
        offer.bhCountryId.toString(), false, false, true, offer.location)
  }
}

/*
 * Function object that, when invoked, opens one offer's details through the fragment's
 * HomeActivity. Unlike OpenOfferAction, the fourth argument it passes is true rather than false.
 */
package com.cynevo.localdeal

import com.cynevo.homepage.HomeActivity
import com.cynevo.model.LocalDealV4.ResponseDataBean.OfferLocationsBean.OffersBean

class OpenOfferAction4 constructor(
  private val fragment: LocalDealsListViewFragment,
  private val offer: OffersBean,
) : () -> Unit {
  /**
   * The fragment must be attached to a HomeActivity, because the cast result is forced non-null.
   */
  override fun invoke(): Unit = openOffer()

  /**
   * Passes the same arguments as OpenOfferRedeemAction, with the first boolean argument true.
   */
  public final fun openOffer(): Unit {
    (fragment.getActivity() as HomeActivity?)!!.showDealDetailsAndNotify(offer.id.toString()
        ,
        offer.programName,
        offer.bhCountryId.toString(), true, false, true, offer.location)
  }
}

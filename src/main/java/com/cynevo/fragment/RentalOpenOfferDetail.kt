/*
 * Click callback that asks the host activity to open one offer's detail, passing the id as text,
 * the program name, the country id and false.
 */
package com.cynevo.fragment

import com.cynevo.homepage.HomeActivity
import com.cynevo.model.OffersBy

internal class RentalOpenOfferDetail(
  private val activity: HomeActivity?,
  private val bean: OffersBy.ResponseDataBean.OffersBean
) : Function0<Unit> {
  override fun invoke() {
    // The !! throws when the activity is null, so the detail screen is only opened if the callback
    // was built with a live activity.
    activity!!.openOfferDetail(
        bean.id.toString(), bean.programName, bean.bhCountryId, false
    )
  }

}

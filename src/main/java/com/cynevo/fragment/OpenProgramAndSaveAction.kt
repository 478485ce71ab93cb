/*
 * Opens an offer's deal details, then logs a view-deal analytics event tagged as cruises with the
 * program name, and stores cruises as the current offer type.
 */
package com.cynevo.fragment

import android.os.Bundle
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.OffersBy
import com.cynevo.utility.Utility

class OpenProgramAndSaveAction(
    private val activity: HomeActivity?,
    private val bean: OffersBy.ResponseDataBean.OffersBean
) {

    fun openProgramAndSave() {
        // The activity must be non-null; a null one throws before anything is logged or saved.
        activity!!.showDealDetails(bean.id.toString(), bean.programName, bean.bhCountryId, false)

        val params = Bundle().apply {
            putString(Constant.offerTypeKey, Constant.cruisesLabel)
            putString(Constant.pageVersionKey, Constant.newValue)
            putString(Constant.subcategoryKey, bean.programName)
        }
        Utility.logAnalyticsEvent(activity, Constant.travelOfferViewDealEvent, params)
        AppPreferences.getInstance().setOfferType(Constant.cruisesLabel)
    }
}

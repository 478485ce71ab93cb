/*
 * Does the same open-and-log step for a family fun offer, reaching the home activity by unwrapping
 * the given context one level.
 */
package com.cynevo.fragment

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.OffersBy
import com.cynevo.utility.Utility

class OpenProgramFromContext(
    private val bean: OffersBy.ResponseDataBean.OffersBean,
    private val context: Context
) {

    fun openProgramFromContext() {
        val programName = bean.programName
        // The context must be a ContextWrapper or this cast throws. If its direct base is not the
        // home activity, no screen opens and no event is logged, but the family fun offer type is
        // still saved.
        val activity = (context as ContextWrapper).baseContext as? HomeActivity
        activity?.showDealDetails(bean.id.toString(), programName, bean.bhCountryId, false)

        val params = Bundle().apply {
            putString(Constant.offerTypeKey, Constant.familyFunLabel)
            putString(Constant.pageVersionKey, Constant.newValue)
            putString(Constant.subcategoryKey, programName)
        }
        AppPreferences.getInstance().setOfferType(Constant.familyFunLabel)
        activity?.let {
            Utility.logAnalyticsEvent(it, Constant.travelOfferViewDealEvent, params)
        }
    }
}

/*
 * Opens the deal details screen for one offer through the home activity, passing its id, name and
 * country id.
 */
package com.cynevo.fragment

import com.cynevo.homepage.HomeActivity
import com.cynevo.model.OffersBy

class OpenProgramAction(
    private val activity: HomeActivity?,
    private val bean: OffersBy.ResponseDataBean.OffersBean
) {

    fun openProgram() {
        activity!!.showDealDetails(bean.id.toString(), bean.programName, bean.bhCountryId, false)
    }
}

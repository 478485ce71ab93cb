package com.cynevo.localdeal

import androidx.compose.foundation.lazy.LazyItemScope
import com.cynevo.DataCache
import com.cynevo.model.LocalDealV4

/**
 * Counts the local deals that match the selected category
 * and publishes the count to the fragment.
 */
class LocalDealCategoryCounter(
    private val offers: List<LocalDealV4.ResponseDataBean.OfferLocationsBean.OffersBean>,
    private val fragment: LocalDealsListViewFragment
) {
    /**
     * The total accumulates across calls, and each call adds at most one.
     */
    var count = 0

    fun updateCategoryCount(scope: LazyItemScope, i: Int) {
        val offer = offers[i]
        // Match by category id first, then by the primary category name.
        val categories = DataCache.getInstance().categories
        // If categories is null or no entry matches the name, only the primary-name fallback can
        // count the offer.
        val categoryBean =
            categories?.find { it.name == fragment.selectedCategoryName }
        if (categoryBean != null && offer.categories?.contains(categoryBean.categoryId) == true) {
            count++
        } else if(offer.bhCategories?.isNotEmpty()==true &&
            offer.bhCategories!![0].primary.equals(fragment.selectedCategoryName)){
            count++
        }
        // The running total is published after every call, even when it did not change.
        fragment.categoryCountState.value = count

    }
}

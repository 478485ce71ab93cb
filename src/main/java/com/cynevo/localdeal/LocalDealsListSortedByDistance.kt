/*
 * Comparator ordering offers nearest first by distance.
 */
package com.cynevo.localdeal

import com.cynevo.model.LocalDealV4.ResponseDataBean.OfferLocationsBean.OffersBean

/** Orders offers by ascending distance. */
class LocalDealsListSortedByDistance : Comparator<OffersBean> {
  /**
   * compareValues puts a null distance first, and equal distances compare as zero.
   */
  public override fun compare(first: OffersBean, second: OffersBean): Int = compareValues(first.distance,
      second.distance)
}

/*
 * Caches a seasonal deal row's logo, title, value and wish-list button so an adapter can fill and
 * wire them on bind.
 */
package com.cynevo.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynevo.R

class SeasonalDealsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    val seasonalDealLogo: ImageView = itemView.findViewById(R.id.seasonalDealLogo)
    val SeasonalOffersTitle: TextView = itemView.findViewById(R.id.seasonalOffersTitle)
    val seasonalDealValue: TextView = itemView.findViewById(R.id.seasonalDealValue)
    /**
     * Looked up by seasonalwishList rather than wishList, so the inflated layout must carry that
     * exact id.
     */
    val wishList: Button = itemView.findViewById(R.id.seasonalwishList)

}

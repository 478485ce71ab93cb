/*
 * Holds one seasonal offer row's three texts, logo and wish-list button, found once per created
 * holder.
 */
package com.cynevo.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynevo.R

class SeasonalOffersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bound to the title id; every field here is non-null, so a missing id fails when the holder
     * is built.
     */
    val dealTitle: TextView = itemView.findViewById(R.id.title)
    val offer: TextView = itemView.findViewById(R.id.offer)
    val detail: TextView = itemView.findViewById(R.id.detail)
    val logo: ImageView = itemView.findViewById(R.id.logo)
    val wishList: Button = itemView.findViewById(R.id.wishList)

}

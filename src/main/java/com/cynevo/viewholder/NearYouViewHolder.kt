/*
 * Caches one item's brand, offer and logo views so an adapter fills them on bind without repeating
 * findViewById.
 */
package com.cynevo.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynevo.R

class NearYouViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val brand: TextView = itemView.findViewById(R.id.brand)
    val offer: TextView = itemView.findViewById(R.id.offer)
    val logo: ImageView = itemView.findViewById(R.id.logo)

}

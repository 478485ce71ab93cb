/*
 * Keeps the name text and image of one spotlight category cell, looked up once so binding a
 * position only sets their content.
 */
package com.cynevo.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynevo.R

class SpotLightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val spotLightCategoryName: TextView = itemView.findViewById(R.id.spotLightCategoryName)
    val spotLightCategoryImage: ImageView = itemView.findViewById(R.id.spotLightCategoryImage)

}

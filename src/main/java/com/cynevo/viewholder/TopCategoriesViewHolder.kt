/*
 * Caches one top-category cell's two text views and its card container for adapter binding.
 */
package com.cynevo.viewholder

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cynevo.R

class TopCategoriesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val name: TextView = itemView.findViewById(R.id.name)
    /**
     * Declared as TextView, so the view with this id must be a TextView or the cast fails at
     * construction.
     */
    val image: TextView = itemView.findViewById(R.id.image)
    val categories: CardView = itemView.findViewById(R.id.categories)

}

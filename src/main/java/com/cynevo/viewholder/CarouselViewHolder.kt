/*
 * Caches one carousel item's views for a RecyclerView adapter, found once when the holder is built
 * so later binds skip layout searches.
 */
package com.cynevo.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.cynevo.R

class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Nullable, so a layout without this id leaves it null; the two non-null fields below fail at
     * construction instead.
     */
    val carouselChipView: LinearLayout? = itemView.findViewById(R.id.carouselChipView)
    val titleName: TextView = itemView.findViewById(R.id.titleName)
    val titleIcon: ImageView = itemView.findViewById(R.id.titleIcon)
    private var binding: ViewDataBinding? = null

    init {
        // DataBindingUtil.getBinding returns null when the view isn't a data-binding layout.
        binding = DataBindingUtil.getBinding<ViewDataBinding>(itemView)
    }

}

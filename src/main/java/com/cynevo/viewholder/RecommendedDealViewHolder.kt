/*
 * Holds the logo, text and two button views of one recommended-deal row, looked up once at
 * construction.
 */
package com.cynevo.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynevo.R

class RecommendedDealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val logo: ImageView = itemView.findViewById(R.id.logo)
    val brand: TextView = itemView.findViewById(R.id.brand)
    val offer: TextView = itemView.findViewById(R.id.offer)
    val wishList: Button = itemView.findViewById(R.id.wishList)
    /**
     * Named cashBackValue but found by the cashBackView id, and typed as a Button.
     */
    val cashBackValue: Button = itemView.findViewById(R.id.cashBackView)
}

/*
 * Binds nearby offers into rows of logo, program name and offer value, reading from the list
 * handed to the constructor.
 */
package com.cynevo.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.R
import com.cynevo.model.LocalDealV3
import com.cynevo.utility.Utility
import com.cynevo.viewholder.NearYouViewHolder

class NearByOffersAdapter(
    private val context: Context?,
    localDealsFlatMapList: List<LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean>
) :
    RecyclerView.Adapter<NearYouViewHolder>() {
    /**
     * Assigned once in init; getItemCount and binding assume it is non-null.
     */
    private var offersList: List<LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean>? = null

    init {
        offersList = localDealsFlatMapList
    }

    override fun onBindViewHolder(holder: NearYouViewHolder, position: Int) {
        var imageUrl = offersList!!.get(position).mobileImageUrl
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls back to the
        // general image URL.
        if (TextUtils.isEmpty(imageUrl))
        {
            imageUrl = (offersList!!.get(position).imageUrl)
        }
        Utility.loadImage(context, imageUrl, holder.logo, null)
        holder.brand.text = offersList!!.get(position).programName
        holder.offer.text = offersList!!.get(position).offerValue
    }

    override fun getItemCount(): Int {
        return offersList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearYouViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_near_you_item_row, parent, false)
        return NearYouViewHolder(view)
    }
}

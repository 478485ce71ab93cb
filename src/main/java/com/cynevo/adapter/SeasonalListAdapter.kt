/*
 * Binds seasonal offers into rows showing program name, offer value, logo and a wishlist icon. The
 * list and the context must be non-null when RecyclerView counts or binds rows. The icon shows
 * DataCache's saved state as it is at bind time.
 */
package com.cynevo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.model.SeasonalOffersList.ResponseDataBean.SeasonalOffersBean
import com.cynevo.utility.Utility
import com.cynevo.viewholder.SeasonalDealsViewHolder
import com.bumptech.glide.request.RequestOptions

class SeasonalListAdapter(
    private val context: Context?,
    private var seasonalOffers: List<SeasonalOffersBean>?) : RecyclerView.Adapter<SeasonalDealsViewHolder>() {


    override fun onBindViewHolder(holder: SeasonalDealsViewHolder, position: Int) {
       holder.SeasonalOffersTitle.text = seasonalOffers!!.get(position).programName
        holder.seasonalDealValue.text = seasonalOffers!!.get(position).offerValue

        // The not-supported drawable shows both while the logo loads and when loading fails.
        Utility.loadImage(
            context, seasonalOffers!!.get(position).imageUrl,
            holder.seasonalDealLogo,
            RequestOptions().placeholder(R.drawable.baseline_image_not_supported_24)
                .error(R.drawable.baseline_image_not_supported_24)
        )

        // Saved state is read on each bind, so a change to saved offers shows only after the row
        // is bound again.
        val dataCache = DataCache.getInstance()
        if (dataCache.isOfferSaved(seasonalOffers!!.get(position).id)) {
            holder.wishList.setBackground (
                ContextCompat.getDrawable( context!!, R.drawable.wishlist_full)
            )
        } else {
            holder.wishList.setBackground(
                ContextCompat.getDrawable(context!!, R.drawable.wishlist_empty)
            )
        }
    }

    override fun getItemCount(): Int {
        return seasonalOffers!!.size
    }

    /**
     * Inflates with the adapter's context, so that context sets the row's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonalDealsViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.seasonal_item_row, parent, false)
        return SeasonalDealsViewHolder(view)
    }


}

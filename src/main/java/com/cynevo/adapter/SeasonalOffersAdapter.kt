/*
 * Binds a growing list of seasonal offers into rows with logo, deal title, program name, wishlist
 * icon and an optional cashback line. The constructor list is copied into an internal ArrayList,
 * and appendOffers adds pages to its end. For the cashback line, binding rewrites the formatted
 * text: it swaps a currency token for the user's symbol and replaces English words with localized
 * ones from DataCache.
 */
package com.cynevo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.model.SeasonalOffersList.ResponseDataBean.SeasonalOffersBean
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.Utility
import com.cynevo.viewholder.SeasonalOffersViewHolder

class SeasonalOffersAdapter(
    private val context: Context?,
    offersList: List<SeasonalOffersBean>
) :
    RecyclerView.Adapter<SeasonalOffersViewHolder>() {

    /**
     * A private ArrayList, so later changes to the caller's lists do not alter the rows.
     */
    private val seasonalOffersList: MutableList<SeasonalOffersBean> = ArrayList()
    init {
        seasonalOffersList.addAll(offersList)
    }
    /**
     * A null page is ignored; otherwise every row is redrawn, not just the appended range.
     */
    fun appendOffers(offersList: List<SeasonalOffersBean>?) {
        offersList?.let {
            seasonalOffersList.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return seasonalOffersList.size
    }

    override fun onBindViewHolder(holder: SeasonalOffersViewHolder, position: Int) {

        Utility.loadImage(
            context, seasonalOffersList.get(position).imageUrl,
            holder.logo, null
        )
        val dataCache = DataCache.getInstance()
        if (dataCache.isOfferSaved(seasonalOffersList.get(position).id)) {
            holder.wishList.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wishlist_full, 0, 0, 0)
        } else {
            holder.wishList.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wishlist_empty, 0, 0, 0)
        }
        // Home sections are read as the currency texts to look for in the cashback string.
        val digitList =  DataCache.getInstance().getHomeSections() as List<String>?
        holder.dealTitle.text = seasonalOffersList.get(position).offerValue
        holder.detail.text = seasonalOffersList.get(position).programName

        // Hidden first so a recycled row never keeps the previous offer's text.
        holder.offer.visibility = View.GONE

        var offer: String? = null
        val nl = KotlinUtility.getFormattedZeroAmount()
        // The offer is shown only when the formatted cashback text is non-null, non-empty and not
        // equal to the formatted zero amount, ignoring case.
        if (seasonalOffersList.get(position).cashbackFormattedV2 !=null &&
            seasonalOffersList.get(position).cashbackFormattedV2!!.length !=0 &&
            !seasonalOffersList.get(position).cashbackFormattedV2.equals(nl,true)
        )
        {
            offer =  seasonalOffersList.get(position).cashbackFormattedV2
            // Swap the first matching currency text for the user's currency symbol
            if (digitList != null)
            {
                // Every occurrence of the first matching entry is replaced, case-sensitively, and
                // later entries are skipped; with entries X then Y and text holding both, only X
                // changes.
                for (i in digitList.indices) {
                    if (offer != null) {
                        if(offer.contains(digitList.get(i)))
                        {
                            offer = offer.replace(
                                digitList.get(i), AppPreferences.getInstance().countrySymbol, false)
                            break
                        }
                    }
                }
            }
            val languageSelectionData = DataCache.getInstance()?.getLanguageSelection()
            var upTo: String? = languageSelectionData?.upTo
            if (upTo != null) {
                // Constant.upTo is used as a regular expression and every match becomes the
                // localized word; with no language data the English wording stays.
                offer = offer?.replace(Constant.upTo.toRegex(), upTo)
            }
            var cashBackWord: String? = languageSelectionData?.cashBack
            if (cashBackWord != null) {
                // The match on Cash Back is case-sensitive, so other spellings stay as they are.
                offer = offer?.replace("Cash Back".toRegex(), cashBackWord)
            }
            holder.offer.text = offer
            holder.offer.visibility = View.VISIBLE
        }
        else
        {
            holder.offer.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonalOffersViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.seasonal_offers_item_row, parent, false)
        return SeasonalOffersViewHolder(view)
    }
}

/*
 * Shows home-page carousel chips with an icon and a title, and turns a tap into navigation inside
 * HomeActivity. onCreateViewHolder stores the activity-scoped HomePageViewModel, and each bind
 * styles the chip and installs a listener. That listener matches the shown title against localized
 * labels from DataCache, opens the matching screen, then logs one analytics event. The context
 * must be a HomeActivity, or the casts throw.
 */
package com.cynevo.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.fragment.NoFilterListFragment
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.HomePageResponse
import com.cynevo.utility.Utility
import com.cynevo.viewholder.CarouselViewHolder

class CarouselTitleAdapter(
    private val context: Context?,
    private val carouselTitleList: List<HomePageResponse.ResponseDataBean.CarouselTitleBean>
) :
    RecyclerView.Adapter<CarouselViewHolder>() {
    lateinit var homePageViewModel: HomePageViewModel

    /**
     * Adds a NoFilterListFragment on top of the home container rather than replacing what is
     * there, with the title as its "type" argument; the title also names the tag and the
     * back-stack entry, so Back pops exactly this page.
     */
    private fun openNoFilterListPage(title: String) {
        val fragment = NoFilterListFragment()
        val bundle = Bundle()
        bundle.putString("type", title)
        fragment.setArguments(bundle)
        (context as HomeActivity).supportFragmentManager.beginTransaction()
            .add(R.id.homeFragmentContainer, fragment, title).addToBackStack(title)
            .commit()
    }

    override fun getItemCount(): Int {
        return carouselTitleList.size
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        Utility.loadImage(
            context, carouselTitleList[position].titleIcon,
            holder.titleIcon, null
        )
        holder.titleName.text = carouselTitleList[position].titleName
        holder.titleName.setTextColor(
            ContextCompat.getColor(
                holder.carouselChipView!!.context, R.color.txt_color
            )
        )
        // The stroke width goes through toInt, which truncates toward zero, so a 4.5 px result
        // becomes 4 px.
        holder.carouselChipView!!.background = Utility.createGradientDrawable(
            Color.TRANSPARENT,
            ContextCompat.getColor(holder.carouselChipView!!.context, R.color.chip_boxBgColor),
            Utility.dpToPx(20f),
            Utility.dpToPx(1.5f).toInt(),
            ContextCompat.getColor(holder.carouselChipView!!.context, R.color.chip_boxStrokeColor)
        )
        // Each bind sets a new listener in place of the previous one, so a recycled holder acts on
        // its current title.
        holder.carouselChipView!!.setOnClickListener(View.OnClickListener {
            // If DataCache has no instance or no language selection, the tap does nothing: no
            // navigation and no analytics event.
            if (DataCache.getInstance() == null || DataCache.getInstance()
                    .languageSelection == null
            ) {
                return@OnClickListener
            }
            var contentPageName: String? = null
            val textValue = holder.titleName.getText()
            // Labels are tried in order and the first match wins; each falls back to an English
            // default when its localized value is null, so a chip showing Popular opens the list
            // page with type Popular.
            if (textValue ==
                (if (DataCache.getInstance().getLanguageSelection()
                        .popular == null
                ) "Popular" else DataCache.getInstance().languageSelection
                    .popular)
            ) {
                openNoFilterListPage("Popular")
                contentPageName = "Popular"
            } else if (textValue ==
                (if (DataCache.getInstance().getLanguageSelection()
                        .localdeals == null
                ) "Local Deals" else DataCache.getInstance().languageSelection.localdeals)
            ) {
                (context as HomeActivity).showLocalDeals()
                contentPageName = Constant.localDealsValue
            } else if (textValue ==
                (if (DataCache.getInstance().getLanguageSelection()
                        .cashBack == null
                ) Constant.cashBackValue else DataCache.getInstance().languageSelection.cashBack)
            ) {
                openNoFilterListPage("Cashback")
                contentPageName = Constant.cashBackValue
            } else if (textValue ==
                (if (DataCache.getInstance().getLanguageSelection()
                        .brands == null
                ) "Brands" else DataCache.getInstance().languageSelection.brands)
            ) {
                (context as HomeActivity).showBrandList()
                contentPageName = "Brands"
            } else {
                (context as HomeActivity).showSeasonalOffers(holder.titleName.getText().toString())
                // A title that matches none of the four labels counts as a seasonal offer: the
                // activity has just been asked to show that title, and the view model loads page
                // 1.
                homePageViewModel!!.fetchSeasonalOffersList(1)
                contentPageName = Constant.seasonalValue
            }
            // Every branch assigns contentPageName, so one event is logged for each tap that gets
            // past the early return.
            contentPageName?.let {
                val analyticsBundle = Bundle()
                analyticsBundle.putString(Constant.contentPageNameKey, it)
                Utility.logAnalyticsEvent(context, Constant.homePageContentPageTapEvent, analyticsBundle)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_carousel_row, parent, false)
        // The provider returns the same view model for the same activity each time, so all created
        // holders share one instance.
        homePageViewModel = ViewModelProvider(context as HomeActivity).get(
            HomePageViewModel::class.java
        )
        return CarouselViewHolder(view)
    }
}

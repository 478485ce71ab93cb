/*
 * Binds local offers, cast to LocalDealV3 offer beans, into the shared ListViewHolder rows of the
 * itemlist layout. Each bind picks an image URL, fills in the offer value and program name, and
 * hides the action button. It shows the cashback line only when that line has a non-zero value.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.model.LocalDealV3;
import com.cynevo.utility.KotlinUtility;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.ListViewHolder;

import java.util.List;

public class LocalDealAdapter extends RecyclerView.Adapter<ListViewHolder> {
    Context context;
    List items;

    public LocalDealAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {


        // The mobile image is preferred; TextUtils.isEmpty treats null and empty alike, so either
        // one falls back to the general image URL.
        String imageUrl = ((LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean) items.get(position)).getMobileImageUrl();

        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = ((LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean) items.get(position)).getImageUrl();
        }

        Utility.loadImageWithPlaceholder(context, imageUrl, holder.logo, null);

        // INVISIBLE hides the button but keeps its space, so the other views in the row keep their
        // positions.
        holder.actionButton.setVisibility(View.INVISIBLE);

        DataCache.getInstance().getHomeSections();
        String brandTitle = ((LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean) items.get(position)).getProgramName();
        String offer = ((LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean) items.get(position)).getOfferValue();
        // Here the title holds the offer value and the detail line holds the program name.
        holder.title.setText(offer);
        holder.detail.setText(brandTitle);

        // Hidden first so that a row with a null cashback text stays hidden, since the block below
        // runs only for non-null text.
        holder.subtitle.setVisibility(View.GONE);
        if (((LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean) items.get(position)).getCashbackFormattedV2() !=null) {

        String cat = KotlinUtility.Companion.getFormattedZeroAmount();
        // Shown only when the cashback text is non-empty and differs, ignoring case, from the
        // formatted zero amount.
        if (!(((LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean) items.get(position)).getCashbackFormattedV2().isEmpty() || ((LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean) items.get(position)).getCashbackFormattedV2().equalsIgnoreCase(cat))) {
            String customText = ((LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean) items.get(position)).getCashbackFormattedV2();
            holder.subtitle.setText(customText);
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }
    }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // Inflated with the parent's context and with attachToRoot false, as RecyclerView attaches
        // item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist, parent, false);
        return new ListViewHolder(view);
    }
}

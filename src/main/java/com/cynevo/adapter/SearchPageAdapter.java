/*
 * Shows search-result offers as deal cards in a RecyclerView. Each row is bound from an offer in a
 * private copy of the list passed to the constructor. Binding loads the offer image and picks the
 * saved or unsaved icon from the shared DataCache. It puts the offer value in the title and the
 * program name in the detail. A subtitle appears only when a formatted cashback string exists and
 * differs from the formatted zero amount.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.model.SearchResults;
import com.cynevo.utility.KotlinUtility;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.ListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Items sit in a raw List and are cast to SearchResults.ResponseDataBean.OffersBean on every bind,
 * so each element must be that type.
 */
public class SearchPageAdapter extends RecyclerView.Adapter<ListViewHolder> {
    Context context;
    List offers;
    /**
     * The elements are copied into a new ArrayList, so later changes to the caller's list do not
     * reach this adapter, and a null list throws inside addAll.
     */
    public SearchPageAdapter(Context context, List offers) {
        this.offers = new ArrayList<>();
        this.offers.addAll(offers);
        this.context =context;
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {


        Utility.loadImage(context,((SearchResults.ResponseDataBean.OffersBean)offers.get(position)).getImageUrl(),holder.logo, null);
      // Saved state is read from DataCache on each bind, so after a save or unsave the row shows
      // the new icon only once it is rebound.
      if ( DataCache.getInstance().isOfferSaved((((SearchResults.ResponseDataBean.OffersBean)offers.get(position)).getId()))) {
          holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_saved_big, 0, 0, 0);
      }
      else {
          holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.saved_button_icon, 0, 0, 0);
      }
        DataCache.getInstance().getHomeSections();
        String programName = ((SearchResults.ResponseDataBean.OffersBean) offers.get(position)).getProgramName();
        String cashbackValue = ((SearchResults.ResponseDataBean.OffersBean) offers.get(position)).getOfferValue();

        holder.title.setText(cashbackValue);
        holder.detail.setText(programName);
        // The subtitle is hidden first so a recycled holder never keeps an earlier row's text.
        // When the cashback string is null, the branch below is skipped and the subtitle stays
        // hidden.
        holder.subtitle.setVisibility(View.GONE);

        if (((SearchResults.ResponseDataBean.OffersBean)offers.get(position)).getCashbackFormattedV2()!=null) {

            String defaultCashbackV2 = KotlinUtility.Companion.getFormattedZeroAmount();
            // A string equal to the formatted zero amount, ignoring case, is treated like an empty
            // one and keeps the subtitle hidden.
            if (!((SearchResults.ResponseDataBean.OffersBean)offers.get(position)).getCashbackFormattedV2().isEmpty() &&
                    !((SearchResults.ResponseDataBean.OffersBean)offers.get(position)).getCashbackFormattedV2().equalsIgnoreCase(defaultCashbackV2)) {
                String cashbackV2 = ((SearchResults.ResponseDataBean.OffersBean)offers.get(position)).getCashbackFormattedV2();


                holder.subtitle.setText(cashbackV2);
                holder.subtitle.setVisibility(View.VISIBLE);

            }
            else {
                holder.subtitle.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public int getItemCount() {
        if(offers!=null)
            return offers.size();
        return 0;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches row views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_card_list_item, parent, false);
        return new ListViewHolder(view);
    }

}

/*
 * Lists offers for a sort page as deal cards, keeping the caller's list by reference and growing
 * it through addOffers. Binding sets the saved icon from DataCache, loads the image, and puts the
 * offer value in the title and the program name in the detail. A subtitle shows only when a
 * non-empty, non-zero formatted cashback exists and a cached language selection is available to
 * translate it. In every other case the subtitle stays hidden.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.Constant;
import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.model.LanguageSelection;
import com.cynevo.model.OffersBy;
import com.cynevo.utility.KotlinUtility;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.ListViewHolder;

import java.util.List;

public class SortPageRecyclerAdapter extends RecyclerView.Adapter<ListViewHolder> {


    private Context mContext;

    /**
     * This is the same list object given to the constructor, with no copy made.
     */
    private List<OffersBy.ResponseDataBean.OffersBean> offers;


    /**
     * Appends to the shared list, so the caller's list grows as well, then redraws all rows
     * because no changed range is reported.
     */
    public void addOffers(List offers) {
        this.offers.addAll(offers);
        notifyDataSetChanged();

    }


    public SortPageRecyclerAdapter(Context mContext, List offersList) {
        this.mContext = mContext;
        this.offers = offersList;
    }


    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // Binding is skipped for a position past the end of the list.
        if (position >= offers.size()) {
            return;
        }
      if ( DataCache.getInstance().isOfferSaved((offers.get(position).getId())))
        holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_saved_big, 0, 0, 0);
      else {
          holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.saved_button_icon, 0, 0, 0);
      }

        Utility.loadImage(mContext,offers.get(position).getImageUrl(),holder.logo, null);
        DataCache.getInstance().getHomeSections();
        String programName = offers.get(position).getProgramName();
        String cashbackValue = offers.get(position).getOfferValue();

        holder.title.setText(cashbackValue);
        holder.detail.setText(programName);
        // The subtitle is hidden up front so a recycled row keeps no earlier subtitle.
        holder.subtitle.setVisibility(View.GONE);
        String defaultCashbackV2 = KotlinUtility.Companion.getFormattedZeroAmount();
        String cashbackV2 = offers.get(position).getCashbackFormattedV2();
        if ( cashbackV2!=null&& !cashbackV2.isEmpty()  &&
                !cashbackV2.equalsIgnoreCase(defaultCashbackV2)) {
            LanguageSelection.ResponseDataBean languageSelection = null;
            DataCache dataCache = DataCache.getInstance();

            // When no language selection is cached, the cashback is not shown untranslated; the
            // subtitle is hidden instead.
            if (dataCache != null)
                languageSelection = dataCache.getLanguageSelection();
            if (languageSelection != null) {

                // Both replacements are regular expressions swapped for the cached translations.
                // The up-to label is matched ignoring case through the "(?i)" prefix, while "Cash
                // Back" must match exactly.
                String translatedText = cashbackV2.replaceAll("(?i)" + Constant.upToLabel, languageSelection.getUpTo()).replaceAll("Cash Back", languageSelection.getCashBack());
                holder.subtitle.setText(translatedText);
                holder.subtitle.setVisibility(View.VISIBLE);
            }
            else {
                holder.subtitle.setVisibility(View.GONE);

            }
        }
        else {
            holder.subtitle.setVisibility(View.GONE);

        }

    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_card_list_item, viewGroup, false);
        ListViewHolder vh = new ListViewHolder(v);
        return vh;
    }




}

/*
 * Shows saved offers in ListViewHolder rows of the saved_offer_item layout, with an image, the
 * program name and an optional cashback subtitle translated through the cached language selection.
 * setOffers swaps in a new list and redraws every row.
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
import com.cynevo.model.SavedOffers;
import com.cynevo.utility.KotlinUtility;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.ListViewHolder;

import java.util.List;

public class SavedItemsRecyclerAdapter extends RecyclerView.Adapter<ListViewHolder> {
    private final Context mContext;
    /**
     * A typed list filled from a raw List, so elements are only checked as SavedOffers offer beans
     * when read in onBindViewHolder; it may be null, which getItemCount reports as zero rows.
     */
    private List<SavedOffers.ResponseDataBean.OffersBean> offers;
    public SavedItemsRecyclerAdapter(Context context, List offerList)
    {
        mContext = context;
        offers = offerList;

    }


    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_offer_item,parent,false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        Utility.loadImage(mContext,offers.get(position).getImageUrl(),holder.logo,null);
        String brand = offers.get(position).getProgramName();
        offers.get(position).getOfferValue();
        holder.title.setText(brand);
        holder.subtitle.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.GONE);
        String cat = KotlinUtility.Companion.getFormattedZeroAmount();
        String catText=  offers.get(position).getCashbackFormattedV2();


        // The subtitle shows only for non-empty cashback text that differs, ignoring case, from
        // the formatted zero amount, and only when a language selection is cached.
        if(catText !=null && !catText.isEmpty() && !catText.equalsIgnoreCase(cat)) {
            DataCache data = DataCache.getInstance();
            if(data!=null) {
                LanguageSelection.ResponseDataBean lang = data.getLanguageSelection();
                if (lang != null) {
                    // replaceAll treats the label as a regular expression, and the (?i) prefix
                    // makes it match in any case; the translated text is the replacement string,
                    // where $ and backslash have special meaning.
                    catText = catText.replaceAll("(?i)" + Constant.upToLabel, lang.getUpTo());
                    // This second replacement is case-sensitive and matches only the exact text
                    // Cash Back.
                    catText = catText.replaceAll("Cash Back", lang.getCashBack());
                    holder.subtitle.setText(catText);
                    holder.subtitle.setVisibility(View.VISIBLE);

                }else {
                    holder.subtitle.setVisibility(View.GONE);
                }
            }else {
                holder.subtitle.setVisibility(View.GONE);
            }
        }else {
            holder.subtitle.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return offers != null ? offers.size() : 0;
    }
    public void setOffers(List offers)
    {
        this.offers=offers;
        // notifyDataSetChanged rebinds every visible row, since no per-item change is reported.
        notifyDataSetChanged();
    }
}

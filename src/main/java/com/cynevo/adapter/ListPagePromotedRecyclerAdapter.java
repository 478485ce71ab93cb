/*
 * Binds promoted offers with the offer-list row layout: the image, a heart for saved state from
 * DataCache, the offer value as headline and the program name as subtitle. Cashback text starts
 * hidden. It is shown only when it is nonempty, differs from the formatted zero amount and cached
 * language labels exist to localize it.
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
import com.cynevo.model.Promotedoffer;
import com.cynevo.utility.KotlinUtility;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.ListViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ListPagePromotedRecyclerAdapter extends RecyclerView.Adapter<ListViewHolder> {
    private Context context;
    List<? extends Promotedoffer.ResponseDataBean.OffersBean> offers;

    public ListPagePromotedRecyclerAdapter(Context context, List<? extends Promotedoffer.ResponseDataBean.OffersBean> list) {
        this.context = context;
        this.offers = list;
    }

    public ListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offer_list_layout, viewGroup, false));
    }

    public void onBindViewHolder(final ListViewHolder listViewHolder, final int i) {
        Utility.loadImage(this.context, this.offers.get(i).getImageUrl(), listViewHolder.offerImage, null);
        if (DataCache.getInstance().isOfferSaved(this.offers.get(i).getId())) {
            listViewHolder.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_green_heart, 0, 0, 0);
        } else {
            listViewHolder.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_blank_grey_heart, 0, 0, 0);
        }
        String programName = this.offers.get(i).getProgramName();
        String offerValue = this.offers.get(i).getOfferValue();
        listViewHolder.headlineText.setText(offerValue);
        listViewHolder.subtitleText.setText(programName);
        // Hidden first, so a recycled holder stays hidden in every path that does not show it,
        // including a missing LanguageSelection.
        listViewHolder.cashbackText.setVisibility(View.GONE);
        String cashbackFormattedV2 = this.offers.get(i).getCashbackFormattedV2();
        if (cashbackFormattedV2 == null || cashbackFormattedV2.isEmpty()) {
            listViewHolder.cashbackText.setVisibility(View.GONE);
        } else if (cashbackFormattedV2.equalsIgnoreCase(KotlinUtility.Companion.getFormattedZeroAmount())) {
            listViewHolder.cashbackText.setVisibility(View.GONE);
        } else {
            LanguageSelection.ResponseDataBean languageSelection = DataCache.getInstance().getLanguageSelection();
            if (languageSelection != null) {
                // Quoting makes the up-to label match literally, ignoring case, and makes its
                // replacement insert literally; Cash Back is replaced literally too. For example,
                // 5% Cash Back with a cashBack label X becomes 5% X. Both labels must be non-null.
                listViewHolder.cashbackText.setText(cashbackFormattedV2.replaceAll("(?i)" + Pattern.quote(Constant.upToLabel), Matcher.quoteReplacement(languageSelection.getUpTo())).replace("Cash Back", languageSelection.getCashBack()));
                listViewHolder.cashbackText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The list must be non-null.
     */
    public int getItemCount() {
        return this.offers.size();
    }
}

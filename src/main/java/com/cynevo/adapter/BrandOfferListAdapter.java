/*
 * Binds offer rows in a RecyclerView: the image, a heart for whether DataCache holds the offer as
 * saved, the offer value as headline, the program name as subtitle and an optional localized
 * cashback line. The cashback line starts hidden. It is shown only when the formatted cashback is
 * nonempty, differs from the formatted zero amount and a LanguageSelection is cached.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BrandOfferListAdapter extends RecyclerView.Adapter<ListViewHolder> {
    private Context context;
    /**
     * Wildcard-typed, so the adapter can read offers but not add to them.
     */
    List<? extends OffersBy.ResponseDataBean.OffersBean> offers;

    public BrandOfferListAdapter(Context context, List<? extends OffersBy.ResponseDataBean.OffersBean> list) {
        this.context = context;
        this.offers = list;
    }

    public ListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offer_list_layout, viewGroup, false));
    }

    public void onBindViewHolder(final ListViewHolder listViewHolder, final int i) {
        Utility.loadImage(this.context, this.offers.get(i).getImageUrl(), listViewHolder.offerImage, null);
        // DataCache itself may be null here, which shows the blank heart.
        if (DataCache.getInstance() != null && DataCache.getInstance().isOfferSaved(this.offers.get(i).getId())) {
            listViewHolder.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_green_heart, 0, 0, 0);
        } else {
            listViewHolder.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_blank_grey_heart, 0, 0, 0);
        }
        if (i < this.offers.size()) {
            String programName = this.offers.get(i).getProgramName();
            String offerValue = this.offers.get(i).getOfferValue();
            listViewHolder.headlineText.setText(offerValue);
            listViewHolder.subtitleText.setText(programName);
            // Hidden first, so every early return below leaves it hidden unless localization
            // succeeds.
            listViewHolder.cashbackText.setVisibility(View.GONE);
            String noCashbackText = KotlinUtility.Companion.getFormattedZeroAmount();
            String cashbackFormattedV2 = this.offers.get(i).getCashbackFormattedV2();
            if (cashbackFormattedV2 == null || cashbackFormattedV2.isEmpty() || cashbackFormattedV2.equalsIgnoreCase(noCashbackText)) {
                listViewHolder.cashbackText.setVisibility(View.GONE);
                return;
            }
            LanguageSelection.ResponseDataBean languageSelection = DataCache.getInstance().getLanguageSelection();
            if (languageSelection != null) {
                // The up-to label and its replacement are both quoted, so each matches and inserts
                // literally, with the match ignoring case. No suffix is appended, so Cash Back is
                // swapped only if the formatted text already holds it. getUpTo and getCashBack
                // must be non-null, since quoteReplacement and replace reject null.
                listViewHolder.cashbackText.setText(cashbackFormattedV2.replaceAll("(?i)" + Pattern.quote(Constant.upToLabel), Matcher.quoteReplacement(languageSelection.getUpTo())).replace("Cash Back", languageSelection.getCashBack()));
                listViewHolder.cashbackText.setVisibility(View.VISIBLE);
                return;
            }
            listViewHolder.cashbackText.setVisibility(View.GONE);
        }
    }

    /**
     * A null list counts as empty.
     */
    public int getItemCount() {
        List<? extends OffersBy.ResponseDataBean.OffersBean> list = this.offers;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}

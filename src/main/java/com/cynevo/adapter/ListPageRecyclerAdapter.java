/*
 * Binds offer cards for a list page, and each row shows only when its offer is active. An active
 * row loads the image and sets the heart and isFavorite from the saved state in DataCache. It
 * shows the program name as headline, or the labelMap entry for its normalized form, and the offer
 * value as subtitle. It also records the offer id and shows localized cashback text. addOffers
 * appends and redraws all rows.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.Constant;
import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.model.LanguageSelection;
import com.cynevo.model.OffersBy;
import com.cynevo.utility.KotlinUtility;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.ListViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ListPageRecyclerAdapter extends RecyclerView.Adapter<ListViewHolder> {
    private Context context;
    /**
     * Keyed by normalized program names. It may be null, which keeps the raw names.
     */
    HashMap labelMap;
    /**
     * The caller's own list, so addOffers also grows it.
     */
    List<OffersBy.ResponseDataBean.OffersBean> offers;

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_item, parent, false));
    }

    public ListPageRecyclerAdapter(Context context, List<OffersBy.ResponseDataBean.OffersBean> list, HashMap labelMap) {
        this.context = context;
        this.offers = list;
        this.labelMap = labelMap;
    }

    @NonNull
    private static String localizeCashbackText(LanguageSelection.ResponseDataBean languageSelection, String cashbackFormattedV2) {
        // Unlike the other adapters, neither the up-to label nor the replacements are quoted. The
        // label is a case-insensitive regex, Cash Back is a case-sensitive one, and a dollar sign
        // or backslash in a replacement is read specially. For example, 5% Cash Back with a
        // cashBack label X becomes 5% X. Both labels must be non-null, or replaceAll throws.
        return cashbackFormattedV2.replaceAll("(?i)" + Constant.upToLabel, languageSelection.getUpTo()).replaceAll("Cash Back", languageSelection.getCashBack());
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder viewHolder, int position) {
        // Binds only in-range positions whose offer is active; a row of an inactive offer is blank.
        viewHolder.itemView.setVisibility(position < this.offers.size() && this.offers.get(position).isIsActive() ? View.VISIBLE : View.INVISIBLE);
        // An inactive row skips all binding, so its invisible views keep a recycled holder's old
        // content.
        if (position < this.offers.size() && this.offers.get(position).isIsActive()) {
            Utility.loadImage(this.context, this.offers.get(position).getImageUrl(), viewHolder.offerImage, null);
            if (DataCache.getInstance().isOfferSaved(this.offers.get(position).getId())) {
                // Kept on the holder alongside the heart icon, so both reflect the same saved
                // state.
                viewHolder.isFavorite = true;
                viewHolder.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_green_heart, 0, 0, 0);
            } else {
                viewHolder.isFavorite = false;
                viewHolder.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_blank_grey_heart, 0, 0, 0);
            }
            // A missing program name hides the headline instead of showing empty text.
            if (this.offers.get(position).getProgramName() == null || this.offers.get(position).getProgramName().isEmpty()) {
                viewHolder.headlineText.setVisibility(View.GONE);
            } else {
                // The context must be a HomeActivity, or this cast throws.
                String normalizedString = ((HomeActivity) this.context).normalizeAlphanumeric(this.offers.get(position).getProgramName());
                if (this.labelMap != null && this.labelMap.containsKey(normalizedString) && this.labelMap.get(normalizedString) != null) {
                    TextView textView = viewHolder.headlineText;
                    Object obj = this.labelMap.get(normalizedString);
                    Objects.requireNonNull(obj);
                    textView.setText(obj.toString());
                } else {
                    viewHolder.headlineText.setText(this.offers.get(position).getProgramName());
                }
                viewHolder.headlineText.setVisibility(View.VISIBLE);
            }
            if (this.offers.get(position).getOfferValue() == null || this.offers.get(position).getOfferValue().isEmpty()) {
                viewHolder.subtitleText.setVisibility(View.GONE);
            } else {
                viewHolder.subtitleText.setText(this.offers.get(position).getOfferValue());
                viewHolder.subtitleText.setVisibility(View.VISIBLE);
            }
            // The holder carries the id of the offer it currently shows.
            viewHolder.offerId = this.offers.get(position).getId();
            String noCashbackText = KotlinUtility.Companion.getFormattedZeroAmount();
            String cashbackFormattedV2 = this.offers.get(position).getCashbackFormattedV2();
            // The formatted zero amount counts as no cashback, compared ignoring case.
            if (cashbackFormattedV2 == null || cashbackFormattedV2.isEmpty() || cashbackFormattedV2.equalsIgnoreCase(noCashbackText)) {
                viewHolder.cashbackText.setVisibility(View.GONE);
            } else {
                DataCache dataCache = DataCache.getInstance();
                // DataCache may be null here. Without localized labels, the cashback view is
                // hidden.
                LanguageSelection.ResponseDataBean languageSelection = dataCache != null ? dataCache.getLanguageSelection() : null;
                if (languageSelection != null) {
                    viewHolder.cashbackText.setText(localizeCashbackText(languageSelection, cashbackFormattedV2));
                    viewHolder.cashbackText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.cashbackText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts inactive offers too. Each still takes its slot and shows as blank space, since
        // INVISIBLE keeps layout room.
        return this.offers.size();
    }

    /**
     * Appends into the constructor's list and redraws every row.
     */
    public void addOffers(List<OffersBy.ResponseDataBean.OffersBean> list) {
        this.offers.addAll(list);
        notifyDataSetChanged();
    }
}

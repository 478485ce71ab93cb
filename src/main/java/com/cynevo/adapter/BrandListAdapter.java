/*
 * Binds brand rows for a RecyclerView: the logo through Utility.loadImage with full disk caching,
 * the name, an optional cashback line and a localized view-offers label. Cashback shows only when
 * the numeric cashback is nonzero and its formatted text is neither empty nor the formatted zero
 * amount. An English suffix is appended to that text, and then it and the up-to label are swapped
 * for the labels cached in DataCache.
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
import com.cynevo.model.BrandsList;
import com.cynevo.model.LanguageSelection;
import com.cynevo.utility.KotlinUtility;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.BrandViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<BrandViewHolder> {
    Context context;
    List<BrandsList.ResponseDataBean.BrandsBean> brands;
    /**
     * Appended to the formatted cashback, then matched in exactly this case when localizing.
     */
    String cashBackSuffix = " Cash Back";

    public BrandListAdapter(Context context, List<BrandsList.ResponseDataBean.BrandsBean> brands) {
        this.context = context;
        this.brands = brands;
    }

    /**
     * Appends into the list object the constructor received, so the caller's list grows too, then
     * redraws every row.
     */
    public void addBrands(List<BrandsList.ResponseDataBean.BrandsBean> brands) {
        this.brands.addAll(brands);
        notifyDataSetChanged();
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandViewHolder(LayoutInflater.from(this.context).inflate(R.layout.brands_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BrandViewHolder viewHolder, int position) {
        Utility.loadImage(this.context, this.brands.get(position).getLogoUrl(), viewHolder.logoImage, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
        viewHolder.nameText.setText(this.brands.get(position).getName());
        // Every branch below sets cashbackText visibility, so a recycled holder never keeps an
        // earlier brand's cashback line.
        if (this.brands.get(position).getCashback() != 0) {
            String noCashbackText = KotlinUtility.Companion.getFormattedZeroAmount();
            String cashbackFormattedV2 = this.brands.get(position).getCashbackFormattedV2();
            if (cashbackFormattedV2 == null || cashbackFormattedV2.isEmpty() || cashbackFormattedV2.equalsIgnoreCase(noCashbackText)) {
                viewHolder.cashbackText.setVisibility(View.GONE);
            } else {
                // For example, a formatted value of 5% becomes 5% Cash Back.
                String cashbackText = cashbackFormattedV2 + this.cashBackSuffix;
                viewHolder.cashbackText.setText(cashbackText);
                viewHolder.cashbackText.setVisibility(View.VISIBLE);
                LanguageSelection.ResponseDataBean languageSelection = DataCache.getInstance().getLanguageSelection();
                if (languageSelection != null) {
                    String upTo = languageSelection.getUpTo();
                    String cashBack = languageSelection.getCashBack();
                    // Without both localized labels, the unlocalized text set above is kept.
                    if (!(upTo == null || cashBack == null)) {
                        // The up-to label is matched as a case-insensitive regex and upTo is used
                        // as a regex replacement, so a dollar sign or backslash in it is read
                        // specially. Cash Back is replaced literally, so 5% Cash Back with a
                        // cashBack label X becomes 5% X.
                        String replace = cashbackText.replaceAll("(?i)" + Constant.upToLabel, upTo).replace("Cash Back", cashBack);
                        viewHolder.cashbackText.setText(replace);
                        viewHolder.cashbackText.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            viewHolder.cashbackText.setVisibility(View.GONE);
        }
        // Without a cached view-offers label, the holder keeps whatever text it already had.
        if (!(DataCache.getInstance().getLanguageSelection() == null || DataCache.getInstance().getLanguageSelection().getViewOffersUpper() == null)) {
            viewHolder.viewOffersText.setText(DataCache.getInstance().getLanguageSelection().getViewOffersUpper());
        }
    }

    @Override
    public int getItemCount() {
        return this.brands.size();
    }
}

/*
 * Shows recommended deals in a RecyclerView: each list item is cast to a recommended-for-you bean,
 * and its image, brand, offer text, saved state and cashback text fill a RecommendedDealViewHolder
 * inflated from the recommended_deal layout. The saved icon comes from looking up the offer id in
 * the shared DataCache. Every bind sets both the icon and the cashback visibility, so recycled
 * rows carry nothing over from earlier rows.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.model.HomePageResponse;
import com.cynevo.utility.KotlinUtility;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.RecommendedDealViewHolder;

import java.util.List;

public class ListRecyclerAdapter extends RecyclerView.Adapter<RecommendedDealViewHolder> {
    Context context;
    /**
     * Raw list; onBindViewHolder casts each element to
     * HomePageResponse.ResponseDataBean.RecommendedForYouBean, so an element of any other type
     * throws ClassCastException at bind time.
     */
    List items;

    public ListRecyclerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecommendedDealViewHolder holder, int position) {

        Utility.loadImage(context, ((HomePageResponse.ResponseDataBean.RecommendedForYouBean) items.get(position)).getImageUrl(), holder.getLogo(), null);

        // Both branches set a background, so a recycled holder never keeps the saved or unsaved
        // icon of the row it showed before.
        if (DataCache.getInstance().isOfferSaved(((HomePageResponse.ResponseDataBean.RecommendedForYouBean) items.get(position)).getId())) {

            holder.getWishList().setBackground(ContextCompat.getDrawable(context, R.drawable.saved));

        } else {
            holder.getWishList().setBackground(ContextCompat.getDrawable(context, R.drawable.unsaved));
        }
        // Unlike LocalDealAdapter, the brand view gets the program name and the offer view gets
        // the offer value.
        String brandTitle = ((HomePageResponse.ResponseDataBean.RecommendedForYouBean) items.get(position)).getProgramName();
        String offer = ((HomePageResponse.ResponseDataBean.RecommendedForYouBean) items.get(position)).getOfferValue();
        holder.getBrand().setText(brandTitle);
        holder.getOffer().setText(offer);
        String cat = KotlinUtility.Companion.getFormattedZeroAmount();

        // The cashback line shows only when the text is non-null, non-empty and not equal,
        // ignoring case, to the formatted zero amount.
        if ((((HomePageResponse.ResponseDataBean.RecommendedForYouBean) items.get(position)).getCashbackFormattedV2() != null && !((HomePageResponse.ResponseDataBean.RecommendedForYouBean) items.get(position)).getCashbackFormattedV2().isEmpty() && !(((HomePageResponse.ResponseDataBean.RecommendedForYouBean) items.get(position)).getCashbackFormattedV2().equalsIgnoreCase(cat))))
        {
            String subTitle = ((HomePageResponse.ResponseDataBean.RecommendedForYouBean) items.get(position)).getCashbackFormattedV2();

            holder.getCashBackValue().setText(subTitle);
            holder.getCashBackValue().setVisibility(View.VISIBLE);
        }
        else
        {
            // GONE takes the view out of layout, so the row closes up when there is no cashback to
            // show.
            holder.getCashBackValue().setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public RecommendedDealViewHolder onCreateViewHolder(ViewGroup parent, int i) {


        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_deal, parent, false);
        return new RecommendedDealViewHolder(view);
    }
}

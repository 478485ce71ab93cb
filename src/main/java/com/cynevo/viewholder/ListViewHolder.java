package com.cynevo.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;

public class ListViewHolder extends RecyclerView.ViewHolder {
    public TextView title, subtitle, detail, status, headlineText, subtitleText, cashbackText;
    public ImageView logo, offerImage;
    public String tag, offerId;
    public boolean expanded, isFavorite;
    public Button actionButton, favoriteButton;

    /**
     * The tag, offerId, expanded and isFavorite fields are not set here; they start as null and false.
     */
    public ListViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.list_title);
        subtitle = view.findViewById(R.id.subtitle);
        detail = view.findViewById(R.id.detail);
        // The status field is bound to the description id.
        status = view.findViewById(R.id.description);
        logo = view.findViewById(R.id.logo);
        actionButton = view.findViewById(R.id.action_button);
        // The offer list adapters' names for the same views.
        offerImage = logo;
        favoriteButton = actionButton;
        headlineText = title;
        subtitleText = detail;
        cashbackText = subtitle;
    }
}

/*
 * Holds the views of one brand list row. It looks up four views and also exposes each under a
 * second name, so both sets of fields point to the same widgets.
 */
package com.cynevo.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;

public class BrandViewHolder extends RecyclerView.ViewHolder{
    public TextView title, originalPrice, description, nameText, cashbackText, viewOffersText;
    public ImageView image, logoImage;

    public BrandViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
        image = view.findViewById(R.id.image);
        originalPrice = view.findViewById(R.id.originalPrice);
        description = view.findViewById(R.id.description);
        // BrandListAdapter's names for the same views.
        logoImage = image;
        nameText = title;
        cashbackText = description;
        viewOffersText = originalPrice;
        // OR-ing in the underline flag keeps the view's other paint flags; viewOffersText shows
        // the underline too because it is the same view.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}

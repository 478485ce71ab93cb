package com.cynevo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;

/**
 * Row of the category lists: nameText and iconImage for category_item_layout (CategoryPageAdapter),
 * name and image for category_page_list (CustomCategoryPageAdapter). The adapter keeps the bound
 * category's id in categoryId or customCategoryId.
 */
public class MyViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText, name;
    public ImageView iconImage, image;
    public int categoryId;
    public String customCategoryId;

    public MyViewHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.name);
        iconImage = view.findViewById(R.id.image);
        name = view.findViewById(R.id.title);
        image = view.findViewById(R.id.image);
    }
}

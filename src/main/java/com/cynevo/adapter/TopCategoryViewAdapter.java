/*
 * Shows the home page's top categories as cards, each bound from a TopCategoriesBean in the list
 * given at construction. Optional resource ids on the bean set an icon text, its colour and a
 * bordered, rounded background. The label is the translation stored under the category's
 * normalized display name, or the display name itself when none is found. The translations map
 * comes through the constructor, and the normalizing is done by the hosting HomeActivity.
 */
package com.cynevo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.model.HomePageResponse;
import com.cynevo.viewholder.TopCategoriesViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Lint's resource-type check is suppressed because Integer fields from the bean are passed where
 * resource ids are expected.
 */
@SuppressLint("ResourceType")
public class TopCategoryViewAdapter extends RecyclerView.Adapter<TopCategoriesViewHolder> {

    List categories;
    Context context;
    /**
     * This is a raw map keyed by normalized display name, and its values are shown through
     * toString().
     */
    HashMap translations;

    public TopCategoryViewAdapter(Context context, List categories, HashMap translations){
        this.context =context;
        this.categories = categories;
        this.translations = translations;
    }

    @Override
    public TopCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopCategoriesViewHolder viewHolder;
        View itemView = LayoutInflater.from(context).inflate(R.layout.category_card_list_item,parent,false);
        viewHolder = new TopCategoriesViewHolder(itemView);
        // Centering is applied once when the holder is created, so every recycled holder keeps it.
        viewHolder.getName().setGravity(Gravity.CENTER);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TopCategoriesViewHolder holder, int position) {

        Integer customIcon = ((HomePageResponse.ResponseDataBean.TopCategoriesBean)categories.get(position)).getCustomIcon();
        Integer colour = ((HomePageResponse.ResponseDataBean.TopCategoriesBean)categories.get(position)).getCustomColour();
        Integer backgroundColor = ((HomePageResponse.ResponseDataBean.TopCategoriesBean)categories.get(position)).getCustomBackgroundColor();

        // The icon value is used as a string resource id, so setText shows that resource's text
        // rather than the number.
        if(customIcon!=null)
            holder.getImage().setText(customIcon);
        if(colour!=null)
            holder.getImage().setTextColor(ContextCompat.getColor(context,colour));
        if(backgroundColor!=null)
        {
            // A new drawable is built on each bind: a rectangle with a 3 px black_divider stroke
            // and 12 px corners, filled with the bean's colour resource.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setStroke(3,ContextCompat.getColor(context, R.color.black_divider));
            gradientDrawable.setCornerRadius(12);
            gradientDrawable.setColor(ContextCompat.getColor(context,backgroundColor));
            holder.getCategories().setBackground(gradientDrawable);
        }


        if(((HomePageResponse.ResponseDataBean.TopCategoriesBean)categories.get(position)).getDisplayName()!=null) {
            // Casting the context means the adapter works only when hosted by HomeActivity.
            String categoryName = ((HomeActivity)context).normalizeAlphanumeric(((HomePageResponse.ResponseDataBean.TopCategoriesBean) categories.get(position)).getDisplayName());

            // The value is checked for null too, so a key mapped to null falls back to the raw
            // display name.
            if (translations != null && translations.containsKey(categoryName) && translations.get(categoryName) != null) {
                holder.getName().setText(translations.get(categoryName).toString());
            } else {
                holder.getName().setText(((HomePageResponse.ResponseDataBean.TopCategoriesBean) categories.get(position)).getDisplayName());
            }
        }
        else {
            // The name is cleared so a recycled card does not keep an earlier category's name.
            holder.getName().setText("");

        }

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}

/*
 * Binds category tiles in one of two modes chosen by the constructor. Regular categories use a
 * listener that receives the display name; custom categories use a listener that receives only the
 * holder. onBindViewHolder and getItemCount pick the mode by whether the regular list is null.
 * Names are normalized through the HomeActivity context and looked up in labelMap, whose value
 * replaces the raw name when present. Each tile also stores its id in the holder and loads its
 * icon.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;
import com.cynevo.fragment.CategoryPageFragment;
import com.cynevo.fragment.CustomCategoryPageFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.model.CategoryBean;
import com.cynevo.model.CustomCategoryBean;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.MyViewHolder;

import java.util.HashMap;
import java.util.List;

public class CategoryPageAdapter extends RecyclerView.Adapter<MyViewHolder> {
    List<? extends CategoryBean.ResponseDataBean.CategoriesBean> categories;
    Context context;
    private CategoryPageFragment.OnItemClickListener listener;
    private CustomCategoryPageFragment.OnItemClickListener customListener;
    List<? extends CustomCategoryBean.ResponseDataBean.CustomCategoriesBean> customCategories;
    /**
     * Keyed by names normalized with normalizeAlphanumeric, with values shown through toString. It
     * must be non-null, since it is read without a check.
     */
    HashMap labelMap;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.category_item_layout, parent, false));
    }

    public CategoryPageAdapter(Context context, List<? extends CategoryBean.ResponseDataBean.CategoriesBean> categories, HashMap labelMap, CategoryPageFragment.OnItemClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
        this.labelMap = labelMap;
    }

    /**
     * Leaves categories null, which selects the custom mode everywhere.
     */
    public CategoryPageAdapter(Context context, List<? extends CustomCategoryBean.ResponseDataBean.CustomCategoriesBean> list, HashMap customLabelMap, CustomCategoryPageFragment.OnItemClickListener customListener) {
        this.customCategories = list;
        this.context = context;
        this.customListener = customListener;
        this.labelMap = customLabelMap;
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        List<? extends CategoryBean.ResponseDataBean.CategoriesBean> list = this.categories;
        if (list != null) {
            if (list.get(position).getDisplayName() != null) {
                // The context must be a HomeActivity, or this cast throws.
                String normalizedString = ((HomeActivity) this.context).normalizeAlphanumeric(this.categories.get(position).getDisplayName());
                if (this.labelMap.containsKey(normalizedString)) {
                    holder.nameText.setText(this.labelMap.get(normalizedString).toString());
                } else {
                    holder.nameText.setText(this.categories.get(position).getDisplayName());
                }
            } else {
                // Clearing the text stops a recycled holder from showing an earlier name.
                holder.nameText.setText("");
            }
            holder.categoryId = this.categories.get(position).getCategoryId();
            Utility.loadImage(this.context, this.categories.get(position).getImgURL(), holder.iconImage, null);
            // The listener captures the bind-time position and looks up the category at that index
            // when clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CategoryPageAdapter.this.listener.onItemClick(holder, CategoryPageAdapter.this.categories.get(position).getDisplayName());
                }
            });
            // Skips the custom branch, whose list is null in this mode.
            return;
        }
        if (customCategories.get(position).getName() != null) {
            String normalizedString2 = ((HomeActivity) this.context).normalizeAlphanumeric(customCategories.get(position).getName());
            if (this.labelMap.containsKey(normalizedString2)) {
                holder.nameText.setText(this.labelMap.get(normalizedString2).toString());
            } else {
                holder.nameText.setText(customCategories.get(position).getName());
            }
        } else {
            holder.nameText.setText("");
        }
        holder.customCategoryId = customCategories.get(position).getId();
        Utility.loadImage(this.context, customCategories.get(position).getImageUrl(), holder.iconImage, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes only the holder, whose customCategoryId was set above.
                CategoryPageAdapter.this.customListener.onItemClick(holder);
            }
        });
    }

    /**
     * At least one list must be non-null; with both null this throws.
     */
    public int getItemCount() {
        if (this.categories != null) {
            return this.categories.size();
        }
        return this.customCategories.size();
    }
}

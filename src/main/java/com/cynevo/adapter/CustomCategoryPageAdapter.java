/*
 * Shows each custom category as a row inflated from category_page_list, with its name in the
 * holder's text view and its image URL loaded by Utility.loadImage into the holder's image view.
 * The adapter keeps the list it is given and reads it directly, so the row count and contents
 * follow that list.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;
import com.cynevo.model.CustomCategoryBean;
import com.cynevo.utility.Utility;
import com.cynevo.viewholder.MyViewHolder;

import java.util.List;

public class CustomCategoryPageAdapter extends RecyclerView.Adapter<MyViewHolder> {

    List<CustomCategoryBean.ResponseDataBean.CustomCategoriesBean> customCategories;
    Context context;
    public CustomCategoryPageAdapter(Context context, List<CustomCategoryBean.ResponseDataBean.CustomCategoriesBean> customCategories) {
        this.customCategories=customCategories;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read here.
        return customCategories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null name is shown as an empty string, so a reused holder never keeps the text of an
        // earlier row.
        holder.name.setText(customCategories.get(position).getName()!=null ? customCategories.get(position).getName() : "");
        Utility.loadImage(context,customCategories.get(position).getImageUrl(),holder.image,null);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed only for layout params and the view is left detached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.category_page_list, parent, false);
        return new MyViewHolder(view);
    }
}

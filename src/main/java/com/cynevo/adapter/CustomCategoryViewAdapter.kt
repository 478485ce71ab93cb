/*
 * Binds custom category tiles, each a name and an image, into spot-light rows. The shown name
 * comes from the optional filter map when it holds the category name as normalized by
 * HomeActivity, and otherwise from the name itself. The context must be a HomeActivity for the
 * casts.
 */
package com.cynevo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.HomePageResponse
import com.cynevo.utility.Utility
import com.cynevo.viewholder.SpotLightViewHolder
import com.bumptech.glide.request.RequestOptions

class CustomCategoryViewAdapter(
    private val context: Context?,
    private val customCategories: List<HomePageResponse.ResponseDataBean.CustomCategoriesBean>,
    private val customCategoryFilterMap: HashMap<String, Any>?
) :
    RecyclerView.Adapter<SpotLightViewHolder>() {
    override fun onBindViewHolder(holder: SpotLightViewHolder, position: Int) {
        // Lookups use the normalized form, so map keys must be stored normalized the same way.
        val normalizedKey = (context as HomeActivity).normalizeAlphanumeric(customCategories.get(position).name)
        // A mapped filter label replaces the category's own name
        if (customCategoryFilterMap != null) {
            if (customCategoryFilterMap.containsKey(normalizedKey)) {
                // The template turns any mapped value into its string form, whatever its type.
                holder.spotLightCategoryName.text = "${customCategoryFilterMap.get(normalizedKey)}"
            } else {
                holder.spotLightCategoryName.text = customCategories.get(position).name
            }
        }else{
            holder.spotLightCategoryName.text = customCategories.get(position).name
        }
        holder.spotLightCategoryName.setTextColor(
            ContextCompat.getColor(
                context as HomeActivity,
                R.color.marshmallow
            )
        )
        // The not-supported drawable shows both while the image loads and when loading fails.
        Utility.loadImage(
            context,
            customCategories.get(position).imageUrl,
            holder.spotLightCategoryImage,
            RequestOptions().placeholder(R.drawable.baseline_image_not_supported_24)
                .error(R.drawable.baseline_image_not_supported_24)
        )
    }

    override fun getItemCount(): Int {
        return customCategories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotLightViewHolder {
        // Inflates with the adapter's context rather than the parent's, so the row takes that
        // context's theme.
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.spot_light_item_row, parent, false)
        return SpotLightViewHolder(view)
    }
}

/*
 * Holds one menu row's icon, label, badge and container views, looked up once when the holder is
 * made so that binding can reuse them.
 */
package com.cynevo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;

public class MenuViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView label, badge;
    public View container;


    public MenuViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.icon);
        label = view.findViewById(R.id.label);
        container = view.findViewById(R.id.container);
        badge = view.findViewById(R.id.badge);
    }
}

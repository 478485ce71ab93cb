/*
 * Holds the single name text view of an organization list row.
 */
package com.cynevo.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;

public class OrganizationViewHolder extends RecyclerView.ViewHolder {

    public TextView name;

    public OrganizationViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.name);
    }
}

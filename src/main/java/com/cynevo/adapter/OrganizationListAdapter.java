/*
 * Lists organizations by portal name: each element is cast to
 * OrganizationList.OrganizationListBean, and its portal name becomes the text of an
 * OrganizationViewHolder row.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;
import com.cynevo.model.OrganizationList;
import com.cynevo.viewholder.OrganizationViewHolder;

import java.util.List;

public class OrganizationListAdapter extends RecyclerView.Adapter<OrganizationViewHolder> {
    Context context;
    List items;

    @Override
    public void onBindViewHolder(OrganizationViewHolder holder, int position) {

        holder.name.setText(((OrganizationList.OrganizationListBean) items.get(position)).getPortalName());

    }




    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public OrganizationViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // Inflates organization_list_layout with the adapter's own context field rather than the
        // parent's, and with attachToRoot false so RecyclerView adds the row.
        View view = LayoutInflater.from(context).inflate(R.layout.organization_list_layout, parent, false);
        return new OrganizationViewHolder(view);
    }
}

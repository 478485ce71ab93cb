/*
 * Adapts a RecyclerView.Adapter to the older BaseAdapter interface, so ListView-style widgets can
 * show the same rows. Counts, ids and view types are forwarded to the wrapped adapter, and getView
 * creates or reuses that adapter's view holders.
 */
package com.cynevo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBaseAdapter<VH extends RecyclerView.ViewHolder> extends BaseAdapter implements Filterable {

    private RecyclerView.Adapter<VH> mAdapter;

    public RecyclerBaseAdapter(RecyclerView.Adapter<VH> adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getCount() {
        return mAdapter.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position); 
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new view gets a holder from the wrapped adapter, stored in the view's tag. A reused
        // convertView must therefore be one produced here, since its tag is cast back to VH, and
        // both paths end in a bind.
        VH holder;
        if (convertView == null) {
            holder = mAdapter.createViewHolder(parent, getItemViewType(position));
            holder.itemView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        mAdapter.bindViewHolder(holder, position);

        return holder.itemView;
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}

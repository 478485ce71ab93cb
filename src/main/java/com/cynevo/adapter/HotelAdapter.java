/*
 * Shows a list of strings as simple_spinner_dropdown rows for an auto-complete view. The list
 * passed in is kept by reference, so the caller's later edits change what getItem, getCount and
 * getView return. The filter never narrows it: any non-null query reports the whole list.
 * publishResults then refreshes the view on a positive count, or invalidates it otherwise.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cynevo.R;

import java.util.List;

public class HotelAdapter extends ArrayAdapter<String> implements Filterable {
    Context context;
    private List<String> mlistData;

    /**
     * Gives the anonymous filter the live list, not a copy.
     */
    static List getListData(HotelAdapter hotelAdapter) {
        return hotelAdapter.mlistData;
    }

    protected HotelAdapter(Context context, List<String> listData) {
        super(context, R.layout.simple_spinner_dropdown, listData);
        this.context = context;
        this.mlistData = listData;
    }

    @Override
    public String getItem(int i) {
        return this.mlistData.get(i);
    }

    @Override
    public int getCount() {
        return this.mlistData.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // A null query leaves count at zero, so the view is invalidated.
                if (charSequence != null) {
                    filterResults.values = HotelAdapter.getListData(HotelAdapter.this);
                    filterResults.count = HotelAdapter.getListData(HotelAdapter.this).size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults != null && filterResults.count > 0) {
                    HotelAdapter.this.notifyDataSetChanged();
                } else {
                    HotelAdapter.this.notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Text color is set only when a row is inflated; recycled rows keep it.
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.simple_spinner_dropdown, viewGroup, false);
            TextView textView = (TextView) view.findViewById(R.id.ojNAtext);
            textView.setTextColor(this.context.getResources().getColor(R.color.text_primary_color));
        }
        // Text is set on every call, so a recycled row shows the item at this position.
        TextView textView = (TextView) view.findViewById(R.id.ojNAtext);
        List<String> list = this.mlistData;
        if (list != null) {
            textView.setText(list.get(i));
        }
        return view;
    }
}

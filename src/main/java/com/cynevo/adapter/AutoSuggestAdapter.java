/*
 * Feeds suggestion strings to an auto-complete view from a list the adapter owns and refills
 * through replaceData. Its filter never narrows that list. For any non-null query it reports the
 * whole list and its size. publishResults then refreshes the view on a positive count, or
 * invalidates it otherwise.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestAdapter extends ArrayAdapter<String> implements Filterable {
    Context context;
    private List<String> mlistData;
    int resource;
    int textResourceId;

    /**
     * Gives the anonymous filter the live private list itself, not a copy.
     */
    static List getListData(AutoSuggestAdapter autoSuggestAdapter) {
        return autoSuggestAdapter.mlistData;
    }

    public AutoSuggestAdapter(Context context, int i) {
        super(context, i);
        this.context = context;
        this.resource = i;
        this.textResourceId = this.textResourceId;
        this.mlistData = new ArrayList();
    }

    @Override
    public String getItem(int i) {
        return this.mlistData.get(i);
    }

    public String getItemAt(int i) {
        return this.mlistData.get(i);
    }

    /**
     * Copies the new strings in without notifying, so views update only when a notify follows,
     * such as the filter's publishResults. Passing this adapter's own list leaves it empty,
     * because the list is cleared before the copy.
     */
    public void replaceData(List<String> list) {
        this.mlistData.clear();
        this.mlistData.addAll(list);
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
                    filterResults.values = AutoSuggestAdapter.getListData(AutoSuggestAdapter.this);
                    filterResults.count = AutoSuggestAdapter.getListData(AutoSuggestAdapter.this).size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults != null && filterResults.count > 0) {
                    AutoSuggestAdapter.this.notifyDataSetChanged();
                } else {
                    AutoSuggestAdapter.this.notifyDataSetInvalidated();
                }
            }
        };
    }
}

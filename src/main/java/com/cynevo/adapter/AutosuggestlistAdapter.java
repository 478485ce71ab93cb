/*
 * Shows rows inflated from simple_spinner_dropdown: getView inflates a new row only when no
 * recycled view is offered, returns a recycled one as is, and sets no text on either.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cynevo.R;

public class AutosuggestlistAdapter extends ArrayAdapter<String> {
    Context context;

    /**
     * Protected, so only this package or subclasses construct it.
     */
    protected AutosuggestlistAdapter(Context context) {
        super(context, R.layout.simple_spinner_dropdown);
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            return ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.simple_spinner_dropdown, viewGroup, false);
        }
        return view;
    }
}

package com.cynevo.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AutoHolder extends RecyclerView.ViewHolder {
    /**
     * Only subclasses can construct it, with their item view.
     */
    protected AutoHolder(View itemView) {
        super(itemView);
    }
}

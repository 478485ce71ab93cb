package com.cynevo.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class AutoHolder extends RecyclerView.ViewHolder {
    /**
     * Only subclasses can construct it. No item view is passed to the base class.
     */
    protected AutoHolder() {
        super(null);
    }
}

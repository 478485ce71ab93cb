/*
 * Holds one notification row's title, message and time text views, looked up once from the item
 * view for reuse on bind.
 */
package com.cynevo.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;

public class NotificationHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView message;
    public TextView time;


    public NotificationHolder(View view) {
        super(view);
        title = view.findViewById(R.id.notification_title);
        message = view.findViewById(R.id.message);
        time = view.findViewById(R.id.time);
    }
}

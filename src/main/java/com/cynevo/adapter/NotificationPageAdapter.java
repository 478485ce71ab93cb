/*
 * Shows notifications in a RecyclerView: each element is cast to a notification bean whose
 * description, expiry and time stamp fill three TextViews of a landing_notification_list_layout
 * row. Before display, each string from DataCache's home sections list that appears in the
 * description is replaced by the country symbol from AppPreferences. The two private helpers turn
 * the server's time strings into short display text, and the expiry label comes from the cached
 * language selection.
 */
package com.cynevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.AppPreferences;
import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.model.NotificationData;
import com.cynevo.viewholder.NotificationHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationPageAdapter extends RecyclerView.Adapter<NotificationHolder> {
    Context context;
    List notifications;
    /**
     * Public fields that are reassigned to the current row's views on every inflate and every
     * bind, so between calls they point at the last row touched.
     */
    public TextView descriptionView, timeStampView, expiryView;
    /**
     * Kept as fields: offerData is rebuilt on each bind, while expireOn keeps the last non-null
     * label from the language selection across binds.
     */
    private String offerData, expireOn;

    public NotificationPageAdapter(Context context, List items) {
        this.context = context;
        this.notifications = items;

    }

    /**
     * Parses a yyyy-MM-dd'T'HH:mm:ss string and reformats it as month, day, hour and minute with
     * an AM/PM marker; a null or unparsable input yields an empty string. Both formats use the
     * device's default locale and time zone.
     */
    private String getDateTime(String s) {
        SimpleDateFormat outputFormat = null;
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        outputFormat = new SimpleDateFormat("MMM dd , HH:mm a");
        String result = null;
        Date date = null;
        try {
            date = s == null ? null : inputFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        result = date == null ? "" : outputFormat.format(date);
        return result;
    }

    /**
     * Parses the same input format as getDateTime but outputs only the abbreviated month and the
     * day of month.
     */
    private String getDateTimeExpire(String s) {
        SimpleDateFormat outputFormat = null;
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        outputFormat = new SimpleDateFormat("MMM dd");
        String result = null;
        Date date = null;
        try {
            date = s == null ? null : inputFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        result = date == null ? "" : outputFormat.format(date);
        return result;
    }


    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        // use the views of the holder being bound, not those of the last inflated row
        descriptionView = holder.itemView.findViewById(R.id.tv_offer_title);
        expiryView = holder.itemView.findViewById(R.id.tv_date_time);
        timeStampView = holder.itemView.findViewById(R.id.tv_time_stamp);
        offerData = ((NotificationData.ResponseDataBean.NotificationsBean) notifications.get(position)).getDescription();
        try {
            List list = DataCache.getInstance().getHomeSections();

            // Each list entry is cast to CharSequence, and every occurrence of it in the text is
            // replaced by the country symbol. Any exception here, such as one from a null list or
            // a null description, is dropped, and the text built so far is shown.
            for (int i = 0; i < list.size(); i++) {

                if (((NotificationData.ResponseDataBean.NotificationsBean) notifications.get(position)).getDescription() != null) {
                    if (((NotificationData.ResponseDataBean.NotificationsBean) notifications.get(position)).getDescription().contains((CharSequence) list.get(i))) {
                        offerData = offerData.replace((CharSequence) list.get(i), AppPreferences.getInstance().getCountrySymbol());
                    } else {
                        offerData = offerData.replace((CharSequence) list.get(i), AppPreferences.getInstance().getCountrySymbol());
                    }
                } else {
                    offerData = offerData.replace((CharSequence) list.get(i), AppPreferences.getInstance().getCountrySymbol());
                }
            }
        } catch (Exception ex) {
        }
        descriptionView.setText(offerData);
        if (DataCache.getInstance().getLanguageSelection().getExpiresOn() != null) {
            expireOn = DataCache.getInstance().getLanguageSelection().getExpiresOn();
        }
        // The expiry line is the localized label, a space, then the month and day from
        // getDateTimeExpire.
        expiryView.setText(expireOn + " " + getDateTimeExpire(((NotificationData.ResponseDataBean.NotificationsBean) notifications.get(position)).getExpiresOn()));
        timeStampView.setText(getDateTime(((NotificationData.ResponseDataBean.NotificationsBean) notifications.get(position)).getTimeStamp()));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.landing_notification_list_layout, parent, false);
        descriptionView = view.findViewById(R.id.tv_offer_title);
        expiryView = view.findViewById(R.id.tv_date_time);
        timeStampView = view.findViewById(R.id.tv_time_stamp);
        return new NotificationHolder(view);
    }
}

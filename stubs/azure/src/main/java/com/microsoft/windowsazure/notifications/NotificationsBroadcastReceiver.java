// Stand-in for Azure Notification Hubs' com.microsoft.windowsazure.notifications.NotificationsBroadcastReceiver (no registry serves it).
package com.microsoft.windowsazure.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives a push message (its data as the intent's extras) and hands it to the registered handler. */
public class NotificationsBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationsHandler handler = NotificationsManager.getHandler(context);
        if (handler != null) {
            handler.onReceive(context, intent.getExtras());
        }
    }
}

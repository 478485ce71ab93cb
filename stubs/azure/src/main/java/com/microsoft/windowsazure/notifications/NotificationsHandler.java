// Stand-in for Azure Notification Hubs' com.microsoft.windowsazure.notifications.NotificationsHandler (no registry serves it).
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {

    public void onReceive(Context context, Bundle bundle) {
    }
}

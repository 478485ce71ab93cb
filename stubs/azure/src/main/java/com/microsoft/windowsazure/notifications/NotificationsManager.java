// Stand-in for Azure Notification Hubs' com.microsoft.windowsazure.notifications.NotificationsManager (no registry serves it).
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Keeps the app's handler class, as the SDK does in the app's default preferences, so that a push
 * reaching {@link NotificationsBroadcastReceiver} later (even in a new process) is handed to it.
 * The SDK's registration with Google's messaging servers is not here: no such server is reachable.
 */
public class NotificationsManager {
    private static final String NOTIFICATIONS_HANDLER_CLASS = "WAMS_NotificationsHandlerClass";

    public static <T extends NotificationsHandler> void handleNotifications(Context context, String senderId, Class<T> handlerClass) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(NOTIFICATIONS_HANDLER_CLASS, handlerClass.getName()).apply();
    }

    /** A new instance of the registered handler, or null when none is registered. */
    public static NotificationsHandler getHandler(Context context) {
        String name = PreferenceManager.getDefaultSharedPreferences(context).getString(NOTIFICATIONS_HANDLER_CLASS, null);
        if (name == null) {
            return null;
        }
        try {
            return (NotificationsHandler) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

/*
 * Stores a sender id that getSenderId sets to a fixed string and returns.
 */
package com.cynevo.PushNotification;

public class NotificationSettings {

    public static String getSenderId() {
        senderId = "YOUR_FCM_SENDER_ID";
        return senderId;
    }


    public static String senderId = "";
}

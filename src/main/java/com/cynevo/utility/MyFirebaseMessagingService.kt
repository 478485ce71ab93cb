/*
 * Saves each newly issued Firebase Cloud Messaging token to the app's default shared preferences
 * under the key "FCMtoken", and apply() writes it asynchronously.
 */
package com.cynevo.utility

import android.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    // Incoming messages are not handled here.
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    override fun onNewToken(token: String) {
        var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        var editor = sharedPreferences.edit()
        editor.putString("FCMtoken", token)
        editor.apply()


    }
}

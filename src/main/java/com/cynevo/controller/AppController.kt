package com.cynevo.controller

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import com.cynevo.R
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch

/**
 * The Application. It keeps the instance for the static accessors that preferences, the request
 * queue and the screens use, counts started activities, and prepares the Branch session that the
 * splash screen opens.
 */
@HiltAndroidApp
class AppController : Hilt_AppController() {

    private val appLifecycleTracker = AppLifecycleTracker()

    override fun onCreate() {
        instance = this
        super.onCreate()
        registerActivityLifecycleCallbacks(appLifecycleTracker)
        Branch.getAutoInstance(this)
        // Firebase (analytics, messaging) from the project values in res/values/google_services.xml.
        FirebaseApp.initializeApp(this)
        // The channel of the push and nearby-offer notifications (MyHandler, KotlinUtility).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    fun getAppLifecycleTracker(): AppLifecycleTracker = appLifecycleTracker

    /** Counts the activities between onStart and onStop, so zero means the app is in the background. */
    class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {
        private var numStarted = 0

        fun getNumStarted(): Int = numStarted

        override fun onActivityStarted(activity: Activity) {
            numStarted++
        }

        override fun onActivityStopped(activity: Activity) {
            numStarted--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "benefitHubNotification channel id 1"

        private var instance: AppController? = null

        @JvmStatic
        fun getInstance(): AppController? = instance

        @JvmStatic
        fun getContext(): Context? = instance?.applicationContext

        @JvmStatic
        fun appContext(): Context? = instance?.applicationContext

        @JvmStatic
        fun getAppContext(): Context? = instance?.applicationContext
    }
}

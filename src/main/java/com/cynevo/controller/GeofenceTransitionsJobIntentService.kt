/*
 * Handles each start on its own. An unreadable, failed or empty event stops that start at once,
 * while a good one waits for a binding to LocationUpdatesService before its ids are handled. The
 * binding is dropped and the start is stopped inside the connection callback, so the service stays
 * alive until the handler has run.
 */
package com.cynevo.controller

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.cynevo.utility.KotlinUtility
import com.google.android.gms.location.GeofencingEvent

/**
 * Receives the geofence transitions that LocationUpdatesService registered (its pending intent,
 * request 2607) and hands the ids of the triggering fences to KotlinUtility.handleGeofenceEvent,
 * through the running location service.
 */
class GeofenceTransitionsJobIntentService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val event = intent?.let { GeofencingEvent.fromIntent(it) }
        val triggeringIds = event?.triggeringGeofences?.map { it.requestId }
        if (event == null || event.hasError() || triggeringIds.isNullOrEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        bindService(Intent(this, LocationUpdatesService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                KotlinUtility.handleGeofenceEvent((binder as LocationUpdatesService.LocalBinder).service, ArrayList(triggeringIds))
                unbindService(this)
                // stopSelf(startId) stops the service only if no later start has arrived, so a
                // second transition that is still binding keeps it running.
                stopSelf(startId)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }, Context.BIND_AUTO_CREATE)
        return START_NOT_STICKY
    }
}

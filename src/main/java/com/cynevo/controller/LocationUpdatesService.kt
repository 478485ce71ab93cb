/*
 * Tracks the device location through the fused location provider and keeps a set of geofences
 * around offers fetched from a web endpoint for the current position. startGeofencing reads the
 * last known location, setupGeofencing removes the fences tied to the cached PendingIntent, and
 * requestGeofenceOffers queues a Volley request whose success handler builds Geofence objects plus
 * one exit fence and passes their request IDs to KotlinUtility.startGeofenceMonitoring. That
 * handler also starts periodic location updates, and each new fix reaches onNewLocation, which
 * clears both lists and runs the same chain again. onCreate must run first because it creates the
 * client, callback and request that later calls dereference with !!. Clients bind to get the
 * instance through LocalBinder and call its public methods directly.
 */
package com.cynevo.controller

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import com.android.volley.Request
import com.android.volley.Response
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.WebUrls
import com.cynevo.model.GeoLocationOffers
import com.cynevo.utility.KotlinUtility
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.Objects
import java.util.UUID

/**
 * Bound service that follows location updates and registers geofences around nearby offers.
 */
class LocationUpdatesService : Service() {

    /**
     * Returned to every binding client; LocalBinder exposes this service object itself, so calls
     * run in-process.
     */
    private val mBinder: IBinder = LocalBinder()

    private var mNotificationManager: NotificationManager? = null

    private var mServiceHandler: Handler? = null

    private var mLocation: Location? = null

    private val TAG = LocationUpdatesService::class.java.simpleName

    /**
     * Filled together with geofenceListRequestIDs in requestGeofenceOffers and cleared together in
     * onNewLocation, so index i in both lists describes the same fence.
     */
    val geofenceList = ArrayList<Geofence>()
    private val geofenceListRequestIDs = ArrayList<String>()

    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Starts true and is flipped only by enterBackground and enterForeground.
     */
    private var mIsAppInBackground = true
    private var wasLocationLost = false

    /**
     * Cached so removeGeofences in setupGeofencing always targets the same PendingIntent that
     * fences are associated with.
     */
    private var geofencePendingIntent: PendingIntent? = null

    private var mLocationCallback: LocationCallback? = null

    private var mLocationRequest: LocationRequest? = null

    private var isGeofencingSetup = false

    override fun onBind(intent: Intent): IBinder? {
        // A started count of 0 means background. If any link in the safe-call chain is null, null
        // == 0 is false and the foreground branch runs.
        if (AppController.getInstance()?.getAppLifecycleTracker()?.getNumStarted() == 0) {
            enterBackground()
        } else {
            enterForeground()
        }
        // Both branches call stopForeground(false), which keeps the notification; this call then
        // removes any foreground notification before the binder is returned.
        stopForeground(true)
        return mBinder
    }

    override fun onUnbind(intent: Intent): Boolean {
        // Returning false tells the system not to call onRebind when clients bind again.
        super.onUnbind(intent)
        return false
    }

    private fun createLocationRequest() {
        // Asks for a fix about every 60000 ms (one minute), accepts them as often as every 15000
        // ms, at high accuracy.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 60000
        mLocationRequest!!.fastestInterval = 15000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    override fun onCreate() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        mLocationCallback = object :LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // lastLocation is asserted non-null, so a result without a location throws here
                // instead of reaching onNewLocation.
                onNewLocation(locationResult.lastLocation!!)
            }
        }
        createLocationRequest()

        // Starts a background looper for mServiceHandler; within this class that handler is only
        // emptied and quit in onDestroy.
        val handlerThread = HandlerThread(TAG)
        handlerThread.start()
        mServiceHandler = Handler(handlerThread.looper)
        mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val name: CharSequence = "BenefitHub"
        // NotificationChannel needs API 26 or later; the channel is registered on every service
        // creation under the fixed CHANNEL_ID.
        val mChannel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
        mNotificationManager!!.createNotificationChannel(mChannel)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val startedFromNotification =
            intent.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION, false)
        // Only a start carrying the extra set to true stops the service; other starts do nothing.
        // START_NOT_STICKY keeps the system from recreating it after a kill.
        if (startedFromNotification) {
            removeService()
            stopSelf()
        }
        return START_NOT_STICKY
    }

    fun enterBackground() {
        mIsAppInBackground = true
        stopForeground(false)
    }

    fun enterForeground() {
        stopForeground(false)
        mIsAppInBackground = false
    }

    fun removeService() {
        try {
            stopForeground(true)
            stopSelf()
            mLocation = null
        } catch (ex: SecurityException) {
            // A SecurityException is swallowed, so mLocation may stay set if stopping fails.
            ex.toString()
        }
    }

    fun fetchLastLocation(loadOffersWithLocation: (Location?) -> Unit) {
        // The lambda runs once when the task completes. On failure or a null result it receives
        // the previous mLocation, which may be null. If the client is null, it never runs.
        mFusedLocationClient?.lastLocation?.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                mLocation = task.result
                mLocation?.latitude
                mLocation?.longitude
                loadOffersWithLocation(task.result)
            } else {
                loadOffersWithLocation(mLocation)
            }
        }
    }

    /**
     * Requests location updates from the fused location provider.
     */
    fun requestLocationUpdates() {
        try {
            // Uses the calling thread's looper for callbacks. If permission is missing, the
            // SecurityException clears the stored requesting-updates flag.
            mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest!!, mLocationCallback!!, Looper.myLooper()
            )
        } catch (unlikely: SecurityException) {
            unlikely.toString()
            AppPreferences.getInstance()?.setRequestingLocationUpdates(false)
        }
    }

    private fun onNewLocation(location: Location?) {
        Objects.toString(location)
        mLocation = location
        // Clearing here drops the previous position's fences before setupGeofencing rebuilds the
        // lists for the new fix.
        geofenceList.clear()
        geofenceListRequestIDs.clear()
        setupGeofencing(mLocation?.latitude, mLocation?.longitude)
    }


    fun setupGeofencing(currentLatitude: Double?, currentLongitude: Double?) {
        val geofencingClient = LocationServices.getGeofencingClient(this)


        if (geofencingClient != null) {
            // Fetching offers happens only in the success listener. If removal fails, nothing more
            // happens for this location.
            geofencingClient.removeGeofences(getGeofencePendingIntent()!!)
                ?.addOnSuccessListener {
                    // Geofences removed
                    val latitude = currentLatitude
                    val longitude = currentLongitude
                    requestGeofenceOffers(latitude, longitude)
                }
        }
    }

    fun getGeofencePendingIntent(): PendingIntent? {
        if (geofencePendingIntent != null) {
            return geofencePendingIntent
        }

        // FLAG_MUTABLE lets location services attach the geofencing event to the intent.
        // FLAG_UPDATE_CURRENT with the fixed request code reuses one PendingIntent.
        geofencePendingIntent = PendingIntent.getService(
            this, 2607,
            Intent(this, GeofenceTransitionsJobIntentService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        return geofencePendingIntent!!
    }

    fun requestGeofenceOffers(currentLat: Double?, currentLng: Double?) {
        // A null coordinate, such as from a missing last location, ends the chain with no request.
        if (currentLat == null || currentLng == null) return
        val lat = currentLat
        val lng = currentLng
        // For example, 12.5 and 77.6 append "latitude=12.5&longitude=77.6&radius=5" to
        // getGeoLocationOffers.
        val getGeoLocationOffersUrl = WebUrls.getOfferContentUrl(
            WebUrls.getGeoLocationOffers + "latitude=" + lat + "&longitude=" + lng + "&radius=5"
        )
        val request: GsonRequest<GeoLocationOffers> = GsonRequest<GeoLocationOffers>(Request.Method.GET,
            getGeoLocationOffersUrl,
            GeoLocationOffers::class.java,
            Constant.getHeaders(),
            null,
            { response ->
                if (response.responseTypeString.equals("success", true)) {
                    // The cache receives responseData as is, even when it is null.
                    if (DataCache.getInstance() != null) {
                        DataCache.getInstance().geoLocationOffers =
                            response.responseData
                    }

                    if (response.responseData != null && response.responseData.offers != null) {
                        println("Got ${response.responseData.offers.size} geofence offers for location: $lat,$lng")
                        for (bean in response.responseData.offers) {
                            if (bean.latitude != null && bean.longitude != null) {
                                // A random UUID keeps keys distinct even when offerIds repeat.
                                // Offer 42, country 3, program X gives ":<uuid>:42;3-X". Offers
                                // lacking either coordinate get no fence.
                                val id = UUID.randomUUID()
                                val geoFenceKey = ":$id:${bean.offerId};${bean.bhCountryId}-${bean.programName}"
                                geofenceList.add(
                                    Geofence.Builder() // Set the request ID of the geofence. This is a string to identify this
                                        // geofence.
                                        .setRequestId(geoFenceKey)
                                        // Set the circular region of this geofence.
                                        .setCircularRegion(
                                            bean.latitude.toDouble(), bean.longitude.toDouble(),
                                            100f
                                        )

                                        // The geofence never expires.
                                        .setExpirationDuration(-1)

                                        // Alerts are generated for entry and dwell transitions.
                                        .setTransitionTypes(
                                            Geofence.GEOFENCE_TRANSITION_ENTER or
                                                    Geofence.GEOFENCE_TRANSITION_DWELL
                                        )

                                        // Delay before a GEOFENCE_TRANSITION_DWELL notification is triggered.
                                        .setLoiteringDelay(100)
                                        .setNotificationResponsiveness(0)
                                        .build()

                                )
                                geofenceListRequestIDs.add(geoFenceKey)
                            }
                        }
                    }
                    // Added on every success response, even with zero offers. It is centred on the
                    // queried position, and currentLat/currentLng are non-null after the early
                    // return.
                    geofenceList.add(
                        Geofence.Builder() // Set the request ID of the geofence. This is a string to identify this
                            .setRequestId("LEFT_AREA")
                            // Set the circular region of this geofence.
                            .setCircularRegion(
                                currentLat!!,
                                currentLng!!,
                                100f
                            )

                            // The geofence never expires.
                            .setExpirationDuration(-1)

                            // Alerts are generated only when leaving the current area.
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)

                            .setLoiteringDelay(100)
                            .setNotificationResponsiveness(0)
                            .build()

                    )
                    geofenceListRequestIDs.add("LEFT_AREA")
                    isGeofencingSetup = true
                    // Starts location updates again on each success. The next fix returns through
                    // onNewLocation, so fences follow the device roughly once a minute.
                    AppPreferences.getInstance()?.setRequestingLocationUpdates(true)
                    requestLocationUpdates()
                    println("setting up geofence success!!")
                    // The LEFT_AREA entry means this list holds at least one ID here, so
                    // monitoring always starts on the success path.
                    if(geofenceListRequestIDs.size > 0) {
                        KotlinUtility.startGeofenceMonitoring(this, geofenceListRequestIDs)
                    }
                } else {
                    // A non-success status leaves both lists as they were, which is empty when
                    // reached through onNewLocation.
                    println("No geofence offers for location: $lat,$lng")
                }
            },
            Response.ErrorListener {
                // Errors are only logged; no retry is scheduled.
                println("GetGeoLocationOffers Error Response")
            })
        RestEngine.getInstance().addToRequestQueue(request)
    }


    override fun onDestroy() {
        println("geofencing service on destroy")
        if (mFusedLocationClient != null) {
            // The callback is asserted non-null, which holds once onCreate has run.
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
        }
        mServiceHandler!!.removeCallbacksAndMessages(null)
        // Messages were removed just before, so quitSafely ends the HandlerThread started in
        // onCreate.
        mServiceHandler!!.looper.quitSafely()
        mServiceHandler = null
        mFusedLocationClient = null
        mLocationRequest = null
    }

    /**
     * Class used for the client Binder.  Since this service runs in the same process as its
     * clients, we don't need to deal with IPC.
     */
    inner class LocalBinder : Binder() {
        /**
         * Returns the enclosing service so a bound client can call startGeofencing and the other
         * public methods.
         */
        val service: LocationUpdatesService
            get() = this@LocationUpdatesService
    }

    fun startGeofencing() {
        println("starting geofence service")

        // The lambda always reaches setupGeofencing, and null coordinates stop later in
        // requestGeofenceOffers.
        fetchLastLocation {
            println("setting up geofences")
            setupGeofencing(
                currentLatitude = it?.latitude,
                currentLongitude = it?.longitude
            )
        }
    }

    companion object {
        /**
         * Used only as the prefix of EXTRA_STARTED_FROM_NOTIFICATION.
         */
        private const val PACKAGE_NAME =
            "com.google.android.gms.location.sample.locationupdatesforegroundservice"

        /**
         * The id of the channel for notifications.
         */
        private const val CHANNEL_ID = "channel_01"

        private const val NOTIFICATION_ID = 12345678

        /**
         * Intent extra telling the service that it was started from its notification.
         */
        private const val EXTRA_STARTED_FROM_NOTIFICATION = PACKAGE_NAME +
                ".started_from_notification"
    }
}

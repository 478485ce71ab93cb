/*
 * Shows nearby deals both as map markers and as a scrolling list. Once both location permissions
 * are granted and the map is ready, the most accurate last known location or a place picked
 * through autocomplete becomes the search point. The view model is then asked for deals there,
 * using DataCache's referral code. The view model's localDealsList observer hands each response to
 * localData, which draws one marker per offer with coordinates and then calls localDealsList to
 * rebuild the flattened, de-duplicated list. Taps on list rows and on marker info windows both end
 * in openHomeWithOffer. The latitude and longitude fields keep the last search point for the
 * reload methods.
 */
package com.cynevo.localdeal

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.LocalDealAdapter
import com.cynevo.databinding.LocalDealBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.LocalDealV3
import com.cynevo.model.LocalDealV3.ResponseDataBean
import com.cynevo.model.LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.SpacesItemDecoration
import com.cynevo.utility.Utility
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete
import com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity

import java.util.ArrayList

/**
 * Implements OnMapReadyCallback so initMap can pass this fragment to getMapAsync and receive the
 * map in onMapReady.
 */
class LocalDealsFragment : BaseFragment(), OnMapReadyCallback {


    /**
     * Filled from the "tag" argument in onViewCreated; inside the instance, this property shadows
     * the companion constant of the same name, so showLocalDealsRefinements receives the argument
     * value.
     */
    private var TAG: String? = null

    /**
     * Offers of every location flattened into one list, distinct by id; positions reported by the
     * row touch listener index into this list, so it must hold the same items the adapter was
     * built with.
     */
    private var localDealsFlatMapList : List<OffersBean>? = null
    /**
     * Replaced in localDealsList on each response and set to null by the localDealsList observer
     * just before a new response is drawn.
     */
    private var lra: LocalDealAdapter? = null


    /**
     * Last search point, set by onLocationUpdated or by a picked place; it stays 0.0 until one of
     * them runs, and reloadLocalDeals and resetRefinementAndReload send whatever it holds.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()

    /**
     * Footer height recorded just before collapsing, so the next expand animates back to it.
     */
    private var prevHeight = 0


    /**
     * Obtained in onCreateView; onDestroy unregisters locationListener from it, so it has to be
     * initialized before onDestroy runs.
     */
    lateinit var locationManager: LocationManager
    private lateinit var locationListener: LocationListener

    /**
     * Set when the close button has to ask for permission; on a denial it selects the toast branch
     * instead of a silent initMap, and that branch resets it.
     */
    private var gpsButtonClicked = false

    private lateinit var binding: LocalDealBinding
    private var geocoder: Geocoder? = null

    /**
     * Gates init in onMapReady and decides whether the close button re-locates or asks for
     * permission again.
     */
    private var mLocationPermissionsGranted = false
    private var mMap: GoogleMap? = null

    /**
     * Looked up by R.id.map in the child fragment manager, and fetched again in initMap and
     * onMapReady.
     */
    private var mSupportMapFragment: MapFragmentTouchEvent? = null

    /**
     * Refreshed from preferences on every onResume.
     */
    private var onlyMulti = false
    /**
     * Identifies the autocomplete result in onActivityResult.
     */
    private val request_code = 1001
    lateinit var homePageViewModel: HomePageViewModel

    /**
     * Inflates the binding and creates the view model with this fragment as owner, so the model
     * and its LiveData are shared by every method here for the fragment's lifetime.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LocalDealBinding.inflate(inflater, container, false)
        homePageViewModel = ViewModelProvider(this)[HomePageViewModel::class.java]


        mSupportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as MapFragmentTouchEvent?


        locationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Routes each fix to onLocationUpdated, the same path getLocation uses for its one-shot
        // result; the status and provider callbacks are empty overrides.
        locationListener = object : LocationListener {
            override fun onLocationChanged(
                location: Location
            ) {
                onLocationUpdated(location)
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
            override fun onProviderEnabled(
                provider: String
            ) {

            }

            override fun onProviderDisabled(provider: String) {}
        }
        return binding.root
    }


    /**
     * Id of the most recently accepted tap; clearSelected empties it again 2000 ms later.
     */
    private var selected: String = ""

    /**
     * Returns false for a repeat tap on the same id within the hold time. Example: tapping offer
     * "42" stores "42" and returns true; a second tap within 2 s compares equal and returns false.
     * A null id never equals the stored string, so null ids always pass.
     */
    private fun checkDoubleTrigger(localDealId: String?): Boolean {

        if (selected == localDealId
        )
            return false

        selected = localDealId ?: ""
        clearSelected()
        return true
    }

    /**
     * Marks permission and initializes the map only when fine and coarse are both granted.
     * Otherwise it asks for both with code 1234 through the fragment's own requestPermissions, so
     * the answer arrives in this fragment's onRequestPermissionsResult.
     */
    private fun checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(
                this.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            if (ContextCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                mLocationPermissionsGranted = true
                //initialize our map
                initMap()
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    1234
                )
            }
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1234
            )
        }
    }

    /**
     * Created without an explicit looper, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    private val selectedResetHandler = Handler()

    private fun clearSelected() {
        // Every accepted tap cancels any pending reset and posts its own, so a selection is held
        // for its own 2000 ms.
        selectedResetHandler.removeCallbacksAndMessages(null)
        selectedResetHandler.postDelayed({ selected = "" }, 2000)

    }

    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap for a marker icon;
     * Bitmap.createBitmap throws when either intrinsic dimension is zero or negative, as it is for
     * drawables without a size.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor? {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        // Drawable.draw paints into its bounds, so they are set to the full bitmap first; without
        // them nothing would be drawn.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)


    }

    private fun init() {
        // Places must be initialized before BasicPlaceAutocomplete.IntentBuilder is used, so the
        // footer click listener is only attached after this call. This runs only from onMapReady
        // when permission is granted, so the footer has no click handler and Refine stays hidden
        // until then.
        Places.initializeWithNewPlacesApiEnabled(requireActivity(), getString(R.string.google_maps_key))
        binding.actionButton.visibility = View.VISIBLE

        binding.footerText?.setOnClickListener {
            startAutocompleteActivity()
        }

    }

    /**
     * Asks for the map asynchronously; the map arrives in onMapReady. The !! throws if the layout
     * has no fragment under R.id.map.
     */
    private fun initMap() {

        mSupportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as MapFragmentTouchEvent?
        mSupportMapFragment!!.getMapAsync(this)

    }

    /**
     * A null response or null localDeals leaves the current list untouched. An empty localDeals
     * shows a toast and clears the address, but the list is still rebuilt, so old rows are
     * replaced by an empty adapter.
     */
    private fun localDealsList(resp: ResponseDataBean?) {
        resp?.let {
            val localDeal = it.localDeals

            localDeal?.let { localDeals ->

                if (localDeals.isEmpty()) {
                    Toast.makeText(
                        activity,
                        DataCache.getInstance().languageSelection?.noNearbyOffers
                            ?: "No Nearby Offers", Toast.LENGTH_SHORT
                    ).show()

                    binding.footerText.text = ""

                }
                val localDealsFlatMapList1 =
                    mutableListOf<OffersBean>()
                // Flattens offers across locations; for example, locations holding [a, b] and [b,
                // c] give [a, b, b, c], and distinctBy keeps the first of each id, giving [a, b,
                // c].
                for (k in localDeals) {

                    for (ac in k.offers.orEmpty()) {
                        localDealsFlatMapList1.add(ac)
                    }
                }

                localDealsFlatMapList =
                    localDealsFlatMapList1.distinctBy { it.id }
                // A new layout manager is attached on every rebuild along with the new adapter.
                val layoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(context)
                binding.dealList.layoutManager = layoutManager
                lra = LocalDealAdapter(
                    activity,
                    localDealsFlatMapList
                )


                // A RecyclerView that already has its decoration also has its touch listener.
                val firstSetup = binding.dealList.itemDecorationCount == 0
                // Registered once; the callback reads the localDealsFlatMapList field at tap time,
                // so later responses are picked up without registering it again.
                if (firstSetup) binding.dealList.addOnItemTouchListener(
                    RecyclerTouchListener(
                        activity,
                        binding.dealList,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View, position: Int) {

                                // The id drives both the double-tap guard and the save or open
                                // action below.
                                val localDealId = localDealsFlatMapList!!.get(position).id
                                if(checkDoubleTrigger(localDealId)) {

                                    val token = AppPreferences.getInstance().loggedInToken
                                    // A missing or empty token shows a login prompt; any tap
                                    // except the save button also opens the splash screen.
                                    if (token == null || token.isEmpty()) {
                                        Toast.makeText(
                                            activity, R.string.please_login,
                                            Toast.LENGTH_LONG
                                        ).show()
                                        if (view.id != R.id.saveLaterBtn)
                                            (requireActivity() as HomeActivity).openSplashScreen()
                                    } else {
                                        // Save Later Btn
                                        if (view.id == R.id.saveLaterBtn) {
                                            // The progress dialog is dismissed by the
                                            // savedOfferIdsResponse observer, which also redraws
                                            // the rows so the saved state shows.
                                            showProgressDialog(requireActivity())
                                            if (!DataCache.getInstance().isOfferSaved(localDealId))
                                                homePageViewModel.saveOfferForLater(localDealId)
                                            else
                                                homePageViewModel.removeMySavedOffer(localDealId!!)
                                        } else {

                                            val programName = localDealsFlatMapList!!.get(position).programName
                                            // The tapped offer's coordinates go to preferences
                                            // before its details are opened.
                                            AppPreferences.getInstance().setLatitude(localDealsFlatMapList!!.get(position).latitude)
                                            AppPreferences.getInstance().setLongitude(localDealsFlatMapList!!.get(position).longitude)
                                            openHomeWithOffer(
                                                localDealId,
                                                localDealsFlatMapList!!.get(position).bhCountryId.toString(),
                                                programName, localDealsFlatMapList!!.get(position).location

                                            )
                                        }


                                    }
                                }
                            }


                            override fun onLongClick(view: View, position: Int) {
                            }
                        })
                )


                // Added only on the first setup; this decoration is what the itemDecorationCount
                // check relies on to skip repeating the setup.
                if (firstSetup) binding.dealList.addItemDecoration(
                    SpacesItemDecoration(
                        2
                    )
                )
                binding.dealList.adapter = lra

            }


        }

    }


    /**
     * Jumps the camera with no animation; onLocationUpdated follows it with an animated update to
     * the same point and zoom.
     */
    private fun moveCamera(latLng: LatLng, zoom: Float, title: String) {


        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng, zoom
            )
        )
    }

    private fun showMapByCategories(
        k: OffersBean,
        latLngList: ArrayList<LatLng>,
        markerOptions: MarkerOptions,
        markerIcon: BitmapDescriptor
    ) {
        val latLng = LatLng(k.latitude!!.toDouble(), k.longitude!!.toDouble())
        latLngList.add(latLng)
        markerOptions.position(latLng)
        markerOptions.title(k.programName)
        // The snippet has two lines: the offer value followed by "." and the title followed by
        // ".....".
        markerOptions.snippet(
            """
                            ${k.offerValue+"."}
                            ${k.offerTitle+"....."}
                            
                            """.trimIndent()
        )

        markerOptions.icon(markerIcon)

        val marker = mMap?.addMarker(markerOptions)
        // For example, id "15", country 3 and location "Mall" give "15:3;Mall", which the info
        // window listener in localData splits back apart.
        marker?.tag = k.id+":"+k.bhCountryId+";"+k.location

    }


    /**
     * The result comes back to onActivityResult under request_code.
     */
    private fun startAutocompleteActivity() {

        // Start the autocomplete intent.
        val intent: Intent = BasicPlaceAutocomplete.IntentBuilder()
            .build(requireActivity())
        startActivityForResult(intent, request_code)


    }

    /**
     * Stops location deliveries to the listener once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationManager.removeUpdates(locationListener)
    }


    /**
     * Hides the my-location button and the map toolbar. Location lookup and Places setup run only
     * when permission was already recorded; otherwise the map is kept with no search point.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val settings = googleMap.uiSettings

        settings?.isMyLocationButtonEnabled = false
        mMap?.uiSettings?.isMapToolbarEnabled = false
        mSupportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as MapFragmentTouchEvent?
        if (mLocationPermissionsGranted) {

            getLocation()
            init()
        }
    }

    /**
     * The flag is reset first, and any denied entry ends the method. Example: [GRANTED, DENIED]
     * returns at index 1. If a profile is cached and the request did not come from the close
     * button, the map is still initialized without location; otherwise a localized or fallback
     * toast appears. An empty result array leaves the flag false and does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        mLocationPermissionsGranted = false
        when (requestCode) {
            1234 -> {
                if (grantResults.size > 0) {
                    for (i in grantResults.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            mLocationPermissionsGranted = false
                            return if (DataCache.getInstance().profile != null && !gpsButtonClicked) {

                                initMap()
                            } else {
                                gpsButtonClicked = false
                                if (DataCache.getInstance().languageSelection != null) {
                                    if (DataCache.getInstance().languageSelection?.locationPermission != null) {
                                        Toast.makeText(
                                            activity,
                                            DataCache.getInstance().languageSelection?.locationPermission,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else Toast.makeText(
                                        activity,
                                        "Please enable location permission in settings",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else Toast.makeText(
                                    activity,
                                    "Please enable location permission in settings",
                                    Toast.LENGTH_SHORT
                                ).show()

                            }
                        }
                    }
                    // Reached only when every entry was granted.
                    mLocationPermissionsGranted = true
                    //initialize our map
                    initMap()
                }
            }
        }
    }


    /**
     * Hides the host's toolbar, search and header on each resume; the headerView !! throws if
     * HomeActivity has not set it.
     */
    override fun onResume() {
        onlyMulti = AppPreferences.getInstance().isOnlyMultiProduct
        (activity as HomeActivity).hideToolbarAndSearch()
        HomeActivity.headerView!!.visibility = View.GONE
        super.onResume()
    }

    /**
     * Drops any progress dialog still showing when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        dismissProgressDialog()
    }

    override fun doNothing() {

    }


    /**
     * Resets session state and the referral code (the refinement) before any fetch, reads the
     * required "tag" argument (requireArguments throws without arguments), and wires the header,
     * close button and observers. The permission check here starts the chain that ends in the
     * first fetch.
     */
    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DataCache.getInstance().hasSession = false
        DataCache.getInstance().referralCode = ""
        DataCache.getInstance().referralCode = ""
        TAG = requireArguments().getString("tag")
        geocoder = Geocoder(requireActivity())

        // Hidden until init runs after the map is ready with permission.
        binding.actionButton.visibility = View.GONE
        binding.actionButton.setOnClickListener {
            (activity as HomeActivity)
                .showLocalDealsRefinements(TAG)
        }
        // binding.enabled is the toggle state: true means the footer is collapsed, despite the
        // local name isExpanded.
        binding.headerText.setOnClickListener { v: View? ->

            val isExpanded = binding.enabled!!
            if (!isExpanded) {

                // For example, a footer 900 px tall animates down to 200 px, and the next tap
                // animates it back to 900 px.
                prevHeight = binding.footerLayout.height
                collapse(binding.footerLayout, 200, 200)
                binding.headerText.background = resources.getDrawable(R.drawable.ic_finder_expand)
                binding.closeButton.visibility = View.GONE
                binding.enabled = true

            } else {
                expand(
                    binding.footerLayout,
                    200,
                    prevHeight
                )

                // Uses the localized collapseMap text when present, falling back to the string
                // resource.
                binding.headerText.text = if (DataCache.getInstance().languageSelection != null) {
                    if (DataCache.getInstance().languageSelection?.collapseMap != null) {
                        (DataCache.getInstance().languageSelection?.collapseMap) as String
                    } else {
                        getString(R.string.collapse_map)
                    }
                } else {
                    getString(R.string.collapse_map)

                }
                binding.headerText.background = resources.getDrawable(R.drawable.ic_collapse_map)
                binding.closeButton.visibility = View.VISIBLE

                binding.enabled = false
            }

        }
        // Binds the localized texts used by the layout.
        binding.responseData = DataCache.getInstance().languageSelection

        // Starts in the expanded state, so the first header tap collapses.
        binding.enabled = false

        this.doNothing()

        checkLocationPermissions()
        // With permission it clears the picked address and re-locates from the device. Without it,
        // it asks again, marking the request so a denial shows a toast rather than a silent map
        // setup.
        binding.closeButton.setOnClickListener {
            if (mLocationPermissionsGranted) {
                binding.footerText.text = ""
                getLocation()
            } else {
                gpsButtonClicked = true
                checkLocationPermissions()
            }
        }

        // Save and remove results end the progress dialog shown by the row tap and redraw the
        // rows.
        homePageViewModel.savedOfferIdsResponse.observe(
            viewLifecycleOwner
        ) {
            dismissProgressDialog()
            lra!!.notifyDataSetChanged()
        }

        // Each new response drops the old adapter and redraws the markers and the list through
        // localData.
        homePageViewModel.localDealsList.observe(viewLifecycleOwner){ model ->
            dismissProgressDialog()
         model?.let { localDeal ->
             lra = null
             localData(localDeal)
         }

        }


    }

    /**
     * Picks the most accurate last known fix across all providers, skipping providers without one.
     * Example: GPS at 25 m and network at 400 m picks GPS. With neither permission it asks for
     * fine location through the activity with code 1, not 1234, so the answer does not match the
     * branch in onRequestPermissionsResult. With no fix it only shows a toast, and no fetch
     * happens.
     */
    @SuppressLint("MissingPermission")
    fun getLocation() {

        val providers = locationManager.allProviders
        var bestLocation: Location? = null
        for (provider in providers) {
            if (ContextCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
                return
            }
            val location =
                locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                bestLocation = location
            }
        }
        if (bestLocation != null) {
            onLocationUpdated(bestLocation)
        } else {
            Toast.makeText(
                activity,
                DataCache.getInstance().languageSelection?.unableToGetCurrentLocation
                    ?: getString(R.string.unable_to_get_current_location), Toast.LENGTH_SHORT
            ).show()

        }


    }

    /**
     * Animates the layout height from its current value to targetHeight, setting
     * layoutParams.height and requesting layout on each frame. Unlike expand, it leaves visibility
     * unchanged.
     */
    fun collapse(displayLayout: View, duration: Int, targetHeight: Int) {
        val prevHeight = displayLayout.height
        val valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight)
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val layoutParams = displayLayout.layoutParams
            layoutParams.height = animation.animatedValue as Int
            displayLayout.requestLayout()
        }
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()
    }

    /**
     * Fetches again for the stored point and current referral code; the observer dismisses the
     * dialog when the data arrives.
     */
    fun reloadLocalDeals() {
        showProgressDialog(requireActivity())

        homePageViewModel.fetchLocalDeals(
            latitude, longitude,
            DataCache.getInstance().referralCode
        )
    }

    /**
     * Reuses one inflated template view for every marker icon: its texts and colours are set per
     * offer, and the icon is rendered at that moment, so each marker keeps the template's state at
     * its own call. Offers whose first category has an icon entry get that icon and colour; others
     * get the default pin and purple colours; offers with empty coordinates get no marker.
     */
    fun localData(response: LocalDealV3) {
        val inflater = requireContext().getSystemService (
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater




        val v: View = inflater.inflate(R.layout.category_icon_view, null)
        val discountsTV = v.findViewById<TextView>(R.id.discountsTV)
        val categoryOrLogoImage = v.findViewById<TextView>(R.id.categoryOrLogoImage)


            // Set again on each response, replacing the previous listener.
            mMap?.setOnInfoWindowClickListener { marker: Marker ->
                // Tag format: "offerId:countryId;location"
                val markerTag = marker.tag?.toString() ?: return@setOnInfoWindowClickListener
                openHomeWithOffer(
                    markerTag.substringBefore(":"), markerTag.substringAfter(":").substringBefore(";"),marker.title,markerTag.substringAfter(";")
                )
            }
        val markerOptions = MarkerOptions()
        val latLngList = ArrayList<LatLng>()
        // Seeds the list with the search point, so size > 1 below means at least one offer marker
        // was added.
        latLngList.add(LatLng(latitude, longitude))


        val localDeals = response.responseData?.localDeals
        if (localDeals != null) {
            for (localDeal in localDeals) {

                val offers = localDeal.offers ?: continue
                for (offer in offers) {

                    // viewToBitmap measures and lays out v, so v.width and v.height equal its
                    // measured size at this point. The icon is rendered when used, after the
                    // template's text and colour are set.
                    val bitMap  = { Bitmap.createScaledBitmap(viewToBitmap(v)!!,v.width,v.height,false) }
                    val bitmap = { BitmapDescriptorFactory.fromBitmap(bitMap()) }
                    val categories = offer.categories
                    if(categories != null &&
                        categories.size != 0
                        && (categories.get(0).toString().length > 0)
                        &&
                        KotlinUtility.getCategoriesIconsMapForLocalDeals().containsKey(
                            categories.get(0)
                        ))
                    {
                        if (categories.get(0).toString().length > 0) {
                            val categoryIconRes = KotlinUtility.getResourceIdForName(KotlinUtility.getCategoriesIconsMapForLocalDeals().
                                    get(
                                        categories.get(0)
                                    ).toString())
                            val categoryColorRes = KotlinUtility.getResourceIdForName(KotlinUtility.getMapCategoriesColors().get(
                                categories.get(0)).toString())

                            if(offer.latitude != null
                                && offer.latitude!!.length != 0
                                && offer.longitude != null
                                && offer.longitude!!.length != 0) {
                                discountsTV.setText(R.string.single)
                                discountsTV.setTextColor(resources.getColor(categoryColorRes))
                                categoryOrLogoImage.setText(categoryIconRes)
                                showMapByCategories(
                                    offer, latLngList, markerOptions, bitmap()
                                )

                            }
                        }


                    }

                    else if(
                        offer.latitude != null
                        && offer.latitude!!.length != 0
                        && offer.longitude != null
                        && offer.longitude!!.length != 0) {
                        discountsTV.setText(R.string.single)

                        discountsTV.setTextColor(resources.getColor(R.color.purple_700))
                        categoryOrLogoImage.setText(R.string.map_pin_icon)
                        categoryOrLogoImage.setTextColor(resources.getColor(R.color.purple_200))
                        showMapByCategories(
                            offer, latLngList, markerOptions, bitmap()
                        )

                    }

                }
            }
        }

        // Centres on the middle of the bounds at a fixed zoom of 14 after the map loads, rather
        // than fitting the bounds. For example, a search point and a single offer put the centre
        // halfway between them.
        if (latLngList.size > 1) {
            val builder = LatLngBounds.Builder()
            for (k in latLngList) {
                builder.include(k)
            }
            val bounds = builder.build()
            mMap?.setOnMapLoadedCallback(GoogleMap.OnMapLoadedCallback {
                mMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        bounds.center,
                        14f
                    )
                )

            })
        }
       // The list is rebuilt from the same response after the markers.
       localDealsList(response.responseData)

    }

    /**
     * UNSPECIFIED lets the view measure at its natural size, and layout has to run before draw so
     * drawing uses those bounds; a measured size of zero makes createBitmap throw.
     */
    private fun viewToBitmap(view: View): Bitmap? {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Clears the refinement (kept in DataCache's referralCode) and refetches with it and the
     * stored coordinates.
     */
    fun resetRefinementAndReload() {
        showProgressDialog(requireActivity())

        DataCache.getInstance().setReferralCode("")
        homePageViewModel.fetchLocalDeals(
            latitude, longitude,
            DataCache.getInstance().referralCode
        )
    }


    /**
     * Opens the offer in preview mode, with redeem and print off, passing programName ahead of
     * bhid. It requires the fragment to be attached to a HomeActivity, or the cast or !! throws.
     */
    fun openHomeWithOffer(
        offerId: String?, bhid: String?, programName: String?, location: String?) {
        (activity as HomeActivity?)!!.showDealDetailsAndNotify(
            offerId, programName,bhid,
            isRedeemIt = false,
            isPrint = false,
            isPreview = true ,
            location = location
        )
    }


    /**
     * Rebinds the localized texts and redraws the current rows, if a list exists.
     */
    fun refreshBinding() {

        binding.responseData = DataCache.getInstance().languageSelection
        lra?.notifyDataSetChanged()

    }

    /**
     * Shows a progress dialog, which the localDealsList observer dismisses. It marks the device
     * position, stores it as the search point and fetches deals for it.
     */
    fun onLocationUpdated(location: Location) {
        showProgressDialog(activity)

        val latLng = LatLng(location.getLatitude(), location.getLongitude())

        moveCamera(
            latLng,
            15f, "My Location"
        )

        val pos = LatLng(location.getLatitude(), location.getLongitude())

        val cameraUpdate: CameraUpdate =
            CameraUpdateFactory.newLatLngZoom(pos, 15f)
        val options = MarkerOptions()
            .position(pos)
            .title("Current Position")

        options.icon((activity?.resources?.getDrawable(R.drawable.direction_icon_modified) )?.let {
            getMarkerIconFromDrawable(
                it
            )
        })

        // Removes every marker, including offer markers from the previous response, before the new
        // fetch redraws them.
        mMap?.clear()
        mMap?.addMarker(options)
        mMap?.animateCamera(cameraUpdate)
        latitude = location.getLatitude()
        longitude = location.getLongitude()
        // The device's location, and no picked place, for the list view (fetchLocalDealsV4).
        AppPreferences.getInstance().setCurrentLatLng(latitude, longitude)
        AppPreferences.getInstance().setLatLng(0.0, 0.0)
        homePageViewModel.fetchLocalDeals(
            location.getLatitude(), location.getLongitude(),
            DataCache.getInstance().referralCode
        )
    }

    /**
     * Handles only the autocomplete request. On success, the picked place becomes the search
     * point, its address fills the footer, deals are fetched and a search analytics event is
     * logged with the place name. On error, the status is read from the intent and nothing else
     * happens. A cancel does nothing. The !! calls throw if the intent or the place location is
     * missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == request_code) {
            when (resultCode) {
                RESULT_OK -> {
                    val place = BasicPlaceAutocomplete.getPlaceFromIntent(data!!)!!
                    binding.footerText.text = place.formattedAddress
                    latitude = place.location!!.latitude
                    longitude = place.location!!.longitude
                    // The picked place, for the list view too (fetchLocalDealsV4).
                    AppPreferences.getInstance().setLatLng(latitude, longitude)
                    showProgressDialog(requireActivity())

                    homePageViewModel.fetchLocalDeals(
                        place.location!!.latitude, place.location!!.longitude,  DataCache.getInstance().referralCode
                    )
                    val params = Bundle()
                    params.putString(
                        Constant.searchKeywordKey,
                        place.displayName
                    )
                    Utility.logAnalyticsEvent(
                        this.requireContext(),
                        Constant.searchBarTapEvent,
                        params
                    )
                }
                BasicPlaceAutocompleteActivity.RESULT_ERROR -> {
                    BasicPlaceAutocomplete.getResultStatusFromIntent(data!!)
                }
                RESULT_CANCELED -> {}
            }
            return
        }
    }

    companion object {
        private var scroll: NestedScrollView? = null
        private const val TAG = "MapActivity"

        /**
         * Makes the view visible first so a view hidden with GONE can grow, then animates its
         * height from the current value to targetHeight over the given duration.
         */
        fun expand(displayLayout: View, duration: Int, targetHeight: Int) {
            val prevHeight = displayLayout.height
            displayLayout.visibility = View.VISIBLE
            val valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight)
            valueAnimator.addUpdateListener { animation ->
                val layoutParams = displayLayout.layoutParams
                layoutParams.height = animation.animatedValue as Int
                displayLayout.requestLayout()
            }
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.duration = duration.toLong()
            valueAnimator.start()
        }
    }
}

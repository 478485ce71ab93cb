/*
 * Shows a search box whose text drives Google Places autocomplete and lists the predictions;
 * tapping one fetches its coordinates and name, stores them in AppPreferences and asks the hosting
 * HomeActivity to open local deals for it. onCreateView wires everything together. It creates one
 * PlacesClient and one session token per view, which the text watcher uses and which each new
 * adapter also uses for the place-detail fetch. Every matching autocomplete response replaces the
 * RecyclerView adapter wholesale. A separate row resets the stored location to 0,0 with an empty
 * name before opening local deals without a place.
 */
package com.cynevo.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.R
import com.cynevo.databinding.FragmentPlacesSearchBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.Utility
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

class PlacesSearchFragment : BaseFragment() {
    private lateinit var binding: FragmentPlacesSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

         binding = FragmentPlacesSearchBinding.inflate(inflater, container, false)

        // The list is vertical and not reversed, so predictions appear in the order the Places
        // response returns them.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.layoutManager = linearLayoutManager

        // Initialize the SDK
        Places.initializeWithNewPlacesApiEnabled(requireActivity(), getString(R.string.google_maps_key))

        // Create a new PlacesClient instance
        val placesClient = Places.createClient(requireContext())

        // Create a new token for the autocomplete session.
        val token = AutocompleteSessionToken.newInstance()


        // Only onTextChanged does work. Each change sends a new autocomplete request with the same
        // session token, including the clear done by the touch listener below.
        binding.autoCompleteSearch.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val query = s.toString()
                val newAutoCompleteRequest = FindAutocompletePredictionsRequest.builder()
                    .setSessionToken(token)
                    .setQuery(query)
                    .build()

                placesClient.findAutocompletePredictions(newAutoCompleteRequest)
                    .addOnSuccessListener{
                    // Responses can arrive out of order, so a result is used only if the box still
                    // holds the text it was requested for. For example, if the user types "ca"
                    // then "cat" and the "ca" reply arrives last, the "cat" list stays on screen.
                    if (binding.autoCompleteSearch.text.toString() != query) return@addOnSuccessListener
                    val predictions = it.autocompletePredictions

                        // Each successful response for the current text replaces the adapter. The adapter keeps the
                        // query text that produced it, which is later logged as the search
                        // keyword.
                        binding.recyclerView.adapter = PlacesListViewAdapter(context,predictions, placesClient,query )


                }
            }

        })

        binding.autoCompleteSearch.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // The clear icon sits inside the right padding area, so a press counts when x
                    // is past width minus totalPaddingRight. With a width of 400 and
                    // totalPaddingRight of 60, any x above 340 clears the text.
                    if (event.x > (binding.autoCompleteSearch.width - binding.autoCompleteSearch.totalPaddingRight)) {
                        // Touch on the trailing drawable clears the search text
                        binding.autoCompleteSearch.text.clear()
                        binding.autoCompleteSearch.clearFocus()
                        // The event still goes to the view's own handler; the fallback values
                        // apply only when v is null.
                        return@OnTouchListener v?.onTouchEvent(event)?: true
                    }
                }
            }

            return@OnTouchListener v?.onTouchEvent(event)?:false
        })

        // The cast requires the fragment to be hosted in HomeActivity and throws otherwise;
        // openLocalDeals is called here without a place name.
        binding.linearLayout.setOnClickListener{

            AppPreferences.getInstance().setLatLng(0.0, 0.0)
            AppPreferences.getInstance().setLocationName("")
            val homeActivity = context as HomeActivity
            homeActivity.openLocalDeals()

        }

         return binding.root
    }

    /**
     * Looks up the row's views once per holder, so binding only sets text and visibility.
     */
    class CategoryListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var placeTitle: TextView = itemView.findViewById<View>(R.id.placeTitle) as TextView
        var placeSubTitle: TextView = itemView.findViewById<View>(R.id.placeSubTitle) as TextView

        var placesViewParent: LinearLayout = itemView.findViewById<View>(R.id.placeViewParent) as LinearLayout
    }

    /**
     * Each instance is tied to one response: the prediction list, the shared client and the query
     * text that produced it never change. Positions therefore stay valid for the adapter's
     * lifetime.
     */
    class PlacesListViewAdapter(private val context: Context?, private val autocompletePredictions: List<AutocompletePrediction>,private val placesClient: PlacesClient, private val searchText: String) : RecyclerView.Adapter<CategoryListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            val view = layoutInflater.inflate(R.layout.places_card_view, parent, false)
            return CategoryListViewHolder(view)
        }

        override fun onBindViewHolder(holder: CategoryListViewHolder, position: Int) {
            // Passing null as the style returns the text without span styling.
            holder.placeTitle.text = autocompletePredictions[position].getPrimaryText(null)

            // Both branches set visibility because a recycled holder may arrive with the subtitle
            // hidden by a previous row.
            if(autocompletePredictions[position].getSecondaryText(null).length > 0) {
                holder.placeSubTitle.text = autocompletePredictions[position].getSecondaryText(null)
                holder.placeSubTitle.visibility = View.VISIBLE
            } else {
                holder.placeSubTitle.visibility = View.GONE
            }

            holder.placesViewParent.setOnClickListener {

                // LOCATION must stay in this list because the success handler reads it with !!,
                // which throws if it is null.
                val placeFields = listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS)

                // The position captured here indexes the same fixed list, so the click fetches
                // details for this row's own prediction.
                val request = FetchPlaceRequest.newInstance(autocompletePredictions[position].placeId, placeFields)

                placesClient.fetchPlace(request).addOnSuccessListener { response ->

                    val place = response.place
                    // The location is stored before openLocalDeals is called, so anything that
                    // reads AppPreferences during that call sees the new place.
                    AppPreferences.getInstance().setLatLng(place.location!!.latitude, place.location!!.longitude)
                    AppPreferences.getInstance().setLocationName(response.place.displayName.toString())
                    val homeActivity = context as HomeActivity
                    homeActivity.openLocalDeals(place.displayName.toString())

                    val params = Bundle()
                    params.putString(Constant.searchKeywordKey, searchText)
                    // Logs the query text that produced this adapter, not the chosen place name,
                    // so the event records what was typed when the list arrived.
                    Utility.logAnalyticsEvent(context, Constant.searchBarTapEvent, params)


                }
            }
        }

        override fun getItemCount(): Int {
            return autocompletePredictions.size
        }


    }

}

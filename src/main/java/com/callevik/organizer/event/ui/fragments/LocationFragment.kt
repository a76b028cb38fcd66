/*
 * Edits the physical venue of an event: its name, address, a show-map flag and a static map
 * preview with a pin. onCreate makes sure the event has a venue. displayEditedObject pushes the
 * venue into the views, and updateEditedObject copies the views back. hasChanges compares the
 * result against originalObject, and saveLocation sends it to VenueService. Country, region and
 * pin position are edited on other screens, whose results come back through onActivityResult, are
 * written into the venue and trigger a redisplay. The embedded MapView needs the fragment's
 * lifecycle callbacks forwarded by hand, and it reports readiness asynchronously through
 * onMapReady.
 */
package com.callevik.organizer.event.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.components.utilities.ToolbarFadeInOutNestedScrollViewOnScrollChangeListener
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.Region
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.venue.Venue
import com.callevik.legacy.models.venue.VenueAddress
import com.callevik.legacy.network.event.VenueService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.fragments.CountryPickerFragment
import com.callevik.organizer.databinding.EventLocationFragmentBinding
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Job

/**
 * Implements OnMapReadyCallback so that createBinding can pass itself to getMapAsync; until
 * onMapReady runs, googleMap stays null.
 */
class LocationFragment : EditDataBindingFragment<Event, EventLocationFragmentBinding>(), OnMapReadyCallback {

    /**
     * The CREATE_LOCATION, SEARCH_LOCATION and FIRST_EVENT_FLOW keys are also the extra names
     * written by screenBuilder.
     */
    @InstanceState(CREATE_LOCATION)
    var newLocation = false
    @InstanceState(SEARCH_LOCATION)
    var locationFromSearchResult = false
    @InstanceState(FIRST_EVENT_FLOW)
    var firstEventFlow = false
    /**
     * Used as the camera zoom in setMarker and passed to the pin picker; the picker's result
     * replaces it.
     */
    @InstanceState
    var zoom = DEFAULT_ZOOM_LEVEL

    /**
     * Null until onMapReady, and stays null if the activity was gone at that moment; setMarker
     * returns early in that case.
     */
    var googleMap: GoogleMap? = null
    var onScrollChangeListener: ToolbarFadeInOutNestedScrollViewOnScrollChangeListener? = null

    /**
     * Builds a new instance on each read, with null id and name, empty address lines and the
     * default country code; isEmptyVenue compares against it with ==.
     */
    val defaultVenue: Venue
        get() {
            return Venue(
                null, null,
                VenueAddress(
                    "",
                    "",
                    "",
                    "",
                    "",
                    Country.getDefault().code
                ))
        }

    /**
     * Never returns null: reading it installs defaultVenue into editedObject as a side effect.
     * Code that must not create a venue checks editedObject.venue directly.
     */
    private val venue: Venue
        get() {
            if (editedObject.venue == null) {
                editedObject.venue = defaultVenue
            }
            return editedObject.venue!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When creating a location, any venue already on the event is replaced by the default, and
        // the camera starts at the wider creation zoom of 5 instead of 17.
        if (newLocation || editedObject.venue == null) {
            editedObject.venue = defaultVenue
            zoom = DEFAULT_CREATION_ZOOM_LEVEL
        }
        // The event is forced to be a physical event here, again in updateEditedObject, and again
        // after a successful save.
        editedObject.onlineEvent = false
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // Without USER_EDIT_VENUES on the event's organization, a permission overlay is shown
        // instead of the normal overlay.
        return if (!OrganizerComponent.getComponent().permissionCacheService.hasPermissionForOrganization(editedObject.organizationId, PermissionName.USER_EDIT_VENUES)) createCustomPermissionOverlayView(
            inflater, parent, R.string.my_events_edit_event_toolbar_title, R.string.you_dont_have_access_to_venues
        ) else super.getCustomOverlayView(inflater, parent)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventLocationFragmentBinding {
        val binding = EventLocationFragmentBinding.inflate(inflater, container, false)
        // MapView requires onCreate before any other lifecycle call; passing null means the map
        // does not restore its own saved state.
        binding.map.onCreate(null)
        binding.map.getMapAsync(this)
        val fragment = this

        // The country picker opens only if the address view currently holds a country.
        binding.address.onCountryTappedListener = Runnable {
            fragment.logAnalyticsEvent(AnalyticsAction.TAP_LOCATION_COUNTRY)

            val country = binding.address.address?.country
            if (country != null) {
                CountryPickerFragment.screenBuilder(country).openForResult(
                    activity,
                    RequestCode.EDIT_EVENT_PICK_COUNTRY
                )
            }
        }

        binding.showMap.setOnClickListener {
            fragment.logAnalyticsEvent(AnalyticsAction.SHOW_MAP, if (binding.showMap.isChecked) "yes" else "no")
            viewClickedListener()
        }

        binding.address.onStateTappedListener = Runnable {
            fragment.logAnalyticsEvent(AnalyticsAction.TAP_LOCATION_STATE)
            // The region picker needs both a country and a current region; if either is null,
            // nothing opens.
            ifNotNull(binding.address.address?.country, binding.address.address?.region) { country, region ->
                RegionFragmentOverlay.screenBuilder(country, region).openForResult(
                    activity,
                    RequestCode.EDIT_EVENT_PICK_REGION
                )
            }
        }

        // Any address edit re-runs change detection so the screen can react to unsaved edits.
        binding.address.onAddressChangeListener = { checkForChanges() }

        binding.address.onAddress1FocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) fragment.logAnalyticsEvent(
                AnalyticsAction.FOCUS_LOCATION_ADDRESS_1
            )
        }
        binding.address.onAddress2FocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) fragment.logAnalyticsEvent(
                AnalyticsAction.FOCUS_LOCATION_ADDRESS_2
            )
        }
        binding.address.onCityFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) fragment.logAnalyticsEvent(
                AnalyticsAction.FOCUS_LOCATION_CITY
            )
        }
        binding.address.onRegionFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) fragment.logAnalyticsEvent(
                AnalyticsAction.FOCUS_LOCATION_REGION
            )
        }
        binding.address.onZipFocusChangeLister = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) fragment.logAnalyticsEvent(
                AnalyticsAction.FOCUS_LOCATION_ZIP
            )
        }

        binding.venue.addTextChangedListener(textChangedListener())
        binding.venue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) fragment.logAnalyticsEvent(
                AnalyticsAction.FOCUS_LOCATION_VENUE
            )
        }

        // The toolbar fades against scrolling over the map; displayEditedObject resets it to fully
        // transparent.
        onScrollChangeListener = ToolbarFadeInOutNestedScrollViewOnScrollChangeListener(binding.toolbar, binding.map)
        binding.scrollview.setOnScrollChangeListener(onScrollChangeListener)
        // In the first-event flow, a FAB saves and goes back with the event, and onCreateEditMenu
        // clears the menu instead.
        if (firstEventFlow) {
            binding.fab.visibility = View.VISIBLE
            binding.fab.setOnClickListener {
                validateAndSave(PostSave({
                    // The save finishes asynchronously; if the view was destroyed by then, going
                    // back is skipped.
                    if (this@LocationFragment.getBinding() == null) return@PostSave Unit
                    goBackWithResult(editedObject)
                }))
            }
        }

        return binding
    }

    override fun onCreateEditMenu(menu: Menu, inflater: MenuInflater) {
        if (firstEventFlow) menu.clear()
    }

    /**
     * Each MapView lifecycle call is forwarded only while a binding exists; resume is forwarded
     * after super, pause before it.
     */
    override fun onResume() {
        super.onResume()
        getBinding()?.map?.onResume()
    }

    override fun onPause() {
        getBinding()?.map?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        getBinding()?.map?.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        getBinding()?.map?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Only the venue name is checked, and failureCause is ignored. An empty name sets an error on
     * the field and returns it; otherwise the error is cleared and null is returned.
     */
    override fun validateAndReturnFirstInvalidView(failureCause: ConnectionException?): View? {
        val binding = getBinding() ?: return null
        var firstInvalidView: View? = null

        if (TextUtils.isEmpty(binding.venue.text)) {
            binding.venue.error = getString(R.string.my_events_edit_location_venue_name_required_error)
            firstInvalidView = binding.venue
        } else {
            binding.venue.error = null
        }
        return firstInvalidView
    }

    override val nestedScrollView: NestedScrollView?
        get() = getBinding()?.scrollview

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without a view there is nothing to redisplay, so every result goes straight to super.
        if (getBinding() == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (RequestCode.fromInt(requestCode)) {
            // Country and region results change only one code on the current venue's address; the
            // pin result replaces the whole venue.
            RequestCode.EDIT_EVENT_PICK_COUNTRY -> {
                val country = data?.getParcelableExtra<Country?>("common_result")
                if (country != null && resultCode == Activity.RESULT_OK) {
                    val venueAddress = venue.address
                    venueAddress?.country = country.code
                    displayProperly()
                }
            }
            RequestCode.EDIT_EVENT_PICK_REGION -> {
                val region = data?.getParcelableExtra<Region?>("common_result")
                if (region != null && resultCode == Activity.RESULT_OK) {
                    val venueAddress = venue.address
                    venueAddress?.region = region.code
                    displayProperly()
                }
            }
            RequestCode.EDIT_LATLNG -> {
                val newVenue = data?.getParcelableExtra<Venue?>("common_result")
                if (newVenue != null && resultCode == Activity.RESULT_OK) {
                    editedObject.venue = newVenue
                    // The non-null newVenue came from data, so data is non-null here. A missing
                    // zoom extra falls back to 17.
                    zoom = data!!.getFloatExtra(
                        "zoom_level",
                        DEFAULT_ZOOM_LEVEL
                    )
                    displayProperly()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // With no activity, the map style cannot be loaded, so the map is left unused.
        val context = activity ?: return
        this.googleMap = googleMap
        this.googleMap?.apply {
            // Uses night or day resource
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context,
                    if (resources.getBoolean(R.bool.night_mode)) R.raw.maps_night else R.raw.maps_day
                )
            )

            uiSettings.apply {
                isMyLocationButtonEnabled = false
                isIndoorLevelPickerEnabled = false
                isMapToolbarEnabled = false
                // All gestures and controls are off, so the map acts as a static preview; a tap
                // opens the full pin picker with the current venue and zoom.
                setAllGesturesEnabled(false)
                isZoomControlsEnabled = false
            }

            setOnMapClickListener {
                this@LocationFragment.logAnalyticsEvent(AnalyticsAction.TAP_MAP)
                LocationLatLngFragment.screenBuilder(venue, zoom).openForResult(
                    context,
                    RequestCode.EDIT_LATLNG
                )
            }
        }
        // The venue may already have coordinates before the map is ready, so the pin is placed as
        // soon as the map arrives.
        setMarker()
    }

    private fun setMarker() {
        // A pin is drawn only when the map is ready, the venue has an address, and both latitude
        // and longitude are set.
        val map = googleMap ?: return
        val venueAddress = venue.address ?: return

        ifNotNull(venueAddress.latitude, venueAddress.longitude) { latitude, longitude ->
            val latLng = LatLng(latitude, longitude)
            val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_map)
            val markerOptions =
                MarkerOptions().position(latLng).anchor(0.5f, 0.873f).icon(icon)
            // Clearing first keeps at most one marker on the map across repeated calls.
            map.clear()
            map.addMarker(markerOptions)

            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            map.moveCamera(cameraUpdate)
        }
    }

    override fun displayEditedObject() {
        val binding = getBinding() ?: return

        binding.venue.visibility = View.VISIBLE
        binding.address.visibility = View.VISIBLE
        binding.showMap.visibility = View.VISIBLE
        binding.map.visibility = View.VISIBLE

        // 0f makes the toolbar fully transparent, matching an unscrolled view over the map.
        onScrollChangeListener?.setToolbarAlpha(0f)

        binding.showMap.isChecked = editedObject.displaySettings.showMap
        binding.venue.setText(venue.name)
        // Reading venue here installs the default venue if the event has none, so the views always
        // have something to show.
        binding.address.setAddress(venue.address)

        setMarker()
    }

    override fun updateEditedObject() {
        val binding = getBinding() ?: return
        editedObject.onlineEvent = false
        // The show-map flag is stored even when there is no venue.
        editedObject.displaySettings.showMap = binding.showMap.isChecked

        // This returns before the venue getter can be used, so updating never creates a default
        // venue as a side effect.
        if (editedObject.venue == null) {
            return
        }

        venue.name = binding.venue.text.toString()
        // The whole address object from the view replaces the stored one.
        venue.address = binding.address.address
    }

    /**
     * The show-map difference is checked first. A new location still equal to the default counts
     * as unchanged. Otherwise the venue counts as unchanged only when it did not come from search
     * and its server params match the original. Example: newLocation false,
     * locationFromSearchResult true, so this always returns true.
     */
    override fun hasChanges(): Boolean {
        if (editedObject.displaySettings.showMap != originalObject.displaySettings.showMap) {
            return true
        }

        return if (newLocation && isEmptyVenue(venue)) {
            // A new location that still holds only the default venue is not a change
            false
        } else if (!locationFromSearchResult && venuesEqual(venue, originalObject.venue)) {
            // Return false unless the venue represents a change from the original venue
            false
        } else true
    }

    /**
     * The null branch cannot be reached from hasChanges, because the venue getter never returns
     * null.
     */
    private fun isEmptyVenue(venue: Venue?): Boolean {
        return venue == null || defaultVenue == venue
    }

    override fun save(postSave: PostSave) {
        saveLocation(postSave)
    }

    /**
     * Returns the launched Job. If there is no current profile or no venue on the event, the
     * coroutine ends without calling onSaveComplete or onSaveFailed.
     */
    fun saveLocation(postSave: PostSave): Job = launch {
        val event = editedObject
        val userProfile = UserProfileSync.currentProfile(SharedApplication.context) ?: return@launch
        val venueToSave = event.venue ?: return@launch

        try {
            val venueService: VenueService = OrganizerComponent.getComponent().venueService
            // With new permissions a venue that has an id is updated; otherwise a venue is created
            val venue: Venue = if (userProfile.usesNewPermissions && venueToSave.id != null)
                venueService.updateVenue(venueToSave).executeSuspending()
            else
                venueService.createVenue(event.organizationId, venueToSave).executeSuspending()

            // The server's venue replaces the local one, so a created venue brings back its id and
            // any later save on new permissions updates it.
            event.venue = venue
            event.onlineEvent = false

            onSaveComplete(postSave, event)
        } catch (failure: ConnectionException) {
            onSaveFailed(postSave, failure)
        }
    }

    override val toolbarTitleRes: Int
        get() = R.string.my_events_edit_location

    override fun navigationActionIsDone(): Boolean {
        return true
    }

    companion object {
        /**
         * Higher Maps zoom values are closer: 17 is used to edit an existing place, 5 for a new
         * one.
         */
        private const val DEFAULT_ZOOM_LEVEL = 17f
        private const val DEFAULT_CREATION_ZOOM_LEVEL = 5f
        private const val CREATE_LOCATION = "create_location"
        private const val SEARCH_LOCATION = "search_location"
        private const val FIRST_EVENT_FLOW = "first_event_flow"

        @JvmStatic
        fun screenBuilder(
            currentEvent: Event,
            firstFlow: Boolean,
            createLocation: Boolean,
            searchLocation: Boolean,
            analyticsCategory: AnalyticsCategory
        ): ScreenBuilder {
            return ScreenBuilder(LocationFragment::class.java)
                .setAnalyticsCategory(analyticsCategory)
                .putExtra("edited_object", currentEvent as Parcelable)
                .putExtra(CREATE_LOCATION, createLocation)
                .putExtra(SEARCH_LOCATION, searchLocation)
                .putExtra(FIRST_EVENT_FLOW, firstFlow)
        }

        /**
         * Venues are compared by the parameters sent to the server, so fields outside those
         * parameters do not count. A null on either side is never equal, so a missing original
         * venue reads as a change.
         */
        private fun venuesEqual(venueA: Venue?, venueB: Venue?): Boolean {
            return if (venueA == null || venueB == null) false else VenueService.getEventVenueServerParams(
                venueA
            ) == VenueService.getEventVenueServerParams(venueB)
        }
    }
}

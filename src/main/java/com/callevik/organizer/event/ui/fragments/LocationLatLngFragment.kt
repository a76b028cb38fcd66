/*
 * A modal map screen for placing a venue's pin. Tapping the map or dragging the marker writes the
 * new coordinates into the venue's address and moves the camera there. The fragment forwards its
 * lifecycle calls to the MapView in the binding, and the map is set up in onMapReady once
 * getMapAsync delivers it. onMapReady also drops the existing pin when the venue has coordinates.
 * The zoom follows the camera and is saved across configuration changes, and back or up hands the
 * edited venue and zoom back in an Intent.
 */
package com.callevik.organizer.event.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.models.venue.Venue
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventLocationLatLngFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

@ModalFragment
class LocationLatLngFragment : CommonFragment<EventLocationLatLngFragmentBinding>(), OnMapReadyCallback {

    @InstanceState(VENUE, required = true)
    lateinit var venue: Venue

    @InstanceState(ZOOM_LEVEL, required = true)
    private var zoomLevel: Float = 0f // Can be saved between configuration changes. Must be a var.

    /**
     * Stays null until onMapReady runs, and until then setMarker returns without doing anything.
     */
    private var googleMap: GoogleMap? = null
    private var icon: BitmapDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Maps library is initialised before BitmapDescriptorFactory is used, and activity!!
        // throws if the fragment is not attached.
        MapsInitializer.initialize(activity!!)
        icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_map)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventLocationLatLngFragmentBinding {
        val ui = EventLocationLatLngFragmentBinding.inflate(inflater, container, false)

        setToolbar(ui.toolbar)

        // Null is passed instead of the saved bundle, so the MapView restores nothing itself and
        // the zoom comes back through zoomLevel.
        ui.map.onCreate(null)
        ui.map.getMapAsync(this)
        return ui
    }

    override fun onResume() {
        super.onResume()
        getBinding()?.map?.onResume()
    }

    override fun onPause() {
        // The MapView is paused before the fragment and destroyed together with the view, in step
        // with the fragment lifecycle.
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(ZOOM_LEVEL, zoomLevel)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.apply {
            // The night_mode boolean resource chooses between the night and day raw style files.
            setMapStyle(MapStyleOptions.loadRawResourceStyle(activity!!, if (resources.getBoolean(R.bool.night_mode)) R.raw.maps_night else R.raw.maps_day))
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.setAllGesturesEnabled(true)
            uiSettings.isZoomControlsEnabled = true
            setOnMapClickListener { latLng ->
                setMarker(latLng, true)
            }
            setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                override fun onMarkerDragStart(marker: Marker) {
                }

                override fun onMarkerDrag(marker: Marker) {
                }

                override fun onMarkerDragEnd(marker: Marker) {
                    setMarker(marker.position, true)
                }
            })
            // Every camera change updates zoomLevel, so later pins and the returned result keep
            // the zoom the user chose.
            setOnCameraChangeListener {
                zoomLevel = it.zoom
            }
        }
        // The first pin is placed without animation, and only when both latitude and longitude are
        // non-null.
        ifNotNull(venue.address?.latitude, venue.address?.longitude) { lat, lon ->
            setMarker(LatLng(lat, lon), false)
        }
    }

    private fun setMarker(latLng: LatLng, animate: Boolean) {
        val mapInstance = googleMap ?: return
        // If the venue has no address, the new coordinates are not stored, but the marker is still
        // drawn.
        venue.address?.latitude = latLng.latitude
        venue.address?.longitude = latLng.longitude

        val markerOptions = MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.873f)
                .icon(icon)
                .draggable(true)

        // Clearing removes every marker first, so the map shows one pin at a time.
        mapInstance.clear()
        mapInstance.addMarker(markerOptions)
        val cameraPosition = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        if (animate) {
            mapInstance.animateCamera(cameraPosition)
        } else {
            mapInstance.moveCamera(cameraPosition)
        }
    }

    override fun onBackPressed() {
        val intent = Intent().apply {
            // The edited venue goes under common_result, and the zoom travels under its own key.
            putExtra("common_result", venue)
            putExtra(ZOOM_LEVEL, zoomLevel)
        }
        goBackWithResult(intent)
    }

    override fun onUpPressed() {
        // Toolbar up does the same as back, so both paths return the result.
        onBackPressed()
    }

    companion object {
        const val VENUE = "venue"
        const val ZOOM_LEVEL = "zoom_level"

        fun screenBuilder(venue: Venue, zoom: Float) = ScreenBuilder(LocationLatLngFragment::class.java)
                .putExtra(VENUE, venue)
                .putExtra(ZOOM_LEVEL, zoom)
    }
}

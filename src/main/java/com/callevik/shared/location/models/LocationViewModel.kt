package com.callevik.shared.location.models

import android.annotation.SuppressLint
import android.location.Geocoder
import android.location.Location
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.network.geo.GeoService
import com.callevik.shared.livedata.State
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository
import com.callevik.shared.location.domain.usecase.GetCallevikLocationFromCoordinates
import com.callevik.shared.location.domain.usecase.GetLocality
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Holds the activity-wide location state: the device location with the Callevik place found for
 * it, and the country code used by split fetches. Both start as NotStarted, so their observers
 * start the first lookup.
 */
class LocationViewModel internal constructor(
    private val telephonyManager: TelephonyManager,
    private val geoService: GeoService,
    private val geocoder: Geocoder,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val userSelectedLocationRepository: UserSelectedLocationRepository,
    private val getCallevikLocationFromCoordinates: GetCallevikLocationFromCoordinates,
    private val getLocality: GetLocality,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * The request used both for location updates and for the device settings check, so the two
     * ask for the same accuracy.
     */
    val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, LOCATION_INTERVAL_MS).build()

    private val mutableLocationRequestState =
        MutableLiveData<State<Pair<Location, CallevikLocation>>>(State.NotStarted)
    val locationRequestState: LiveData<State<Pair<Location, CallevikLocation>>> = mutableLocationRequestState

    private val mutableCountryISORequestState = MutableLiveData<State<String>>(State.NotStarted)
    val countryISORequestState: LiveData<State<String>> = mutableCountryISORequestState

    /** True when the last location request ended in an error. */
    val isError: Boolean
        get() = mutableLocationRequestState.value is State.Error

    /** True when the last location request failed because the location permission is missing. */
    val isSecurityException: Boolean
        get() = (mutableLocationRequestState.value as? State.Error)?.error is SecurityException

    /**
     * Asks the device for its current location and looks up the Callevik place for it. A request
     * that is running, or one that already succeeded, is not repeated unless forced.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation(force: Boolean) {
        val state = mutableLocationRequestState.value
        if (state is State.Running || (!force && state is State.Success)) {
            return
        }
        mutableLocationRequestState.value = State.Running
        try {
            fusedLocationProviderClient.getCurrentLocation(locationRequest.priority, null)
                .addOnSuccessListener { location: Location? ->
                    if (location == null) {
                        mutableLocationRequestState.value = State.Error(IllegalStateException("No current location"))
                    } else {
                        onLocation(location)
                    }
                }
                .addOnFailureListener { mutableLocationRequestState.value = State.Error(it) }
        } catch (e: SecurityException) {
            mutableLocationRequestState.value = State.Error(e)
        }
    }

    private fun onLocation(location: Location) {
        userSelectedLocationRepository.lastGpsLocation = location
        viewModelScope.launch {
            getCallevikLocationFromCoordinates(location.latitude, location.longitude).fold(
                { mutableLocationRequestState.value = State.Error(RuntimeException(it.message)) },
                { mutableLocationRequestState.value = State.Success(location to it) },
            )
        }
    }

    /**
     * Finds the two-letter country code: from the given location through the geocoder, else from
     * the SIM or the network. It is reported upper case, for example "US".
     */
    fun getCountryISO(location: Location?) {
        mutableCountryISORequestState.value = State.Running
        viewModelScope.launch {
            val iso = location?.let { countryFromLocation(it) }
                ?: telephonyManager.simCountryIso.takeIf { it?.length == 2 }
                ?: telephonyManager.networkCountryIso.takeIf { it?.length == 2 }
            mutableCountryISORequestState.value = if (iso == null) {
                State.Error(IllegalStateException("No country ISO found"))
            } else {
                State.Success(iso.uppercase(Locale.US))
            }
        }
    }

    @Suppress("TooGenericExceptionCaught", "DEPRECATION")
    private suspend fun countryFromLocation(location: Location): String? = withContext(ioDispatcher) {
        try {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.countryCode
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        const val LOCATION_INTERVAL_MS = 10_000L
    }
}

/*
 * Builds LocationViewModel instances for ViewModelProvider. On every create call it passes the
 * constructor's services and repository into the view model and constructs its two use cases.
 * GetLocality gets the geocoder, Develytics and the same ioDispatcher the view model receives, so
 * both run their background work on one dispatcher, which is Dispatchers.IO unless another is
 * passed.
 */
package com.callevik.shared.location.models

import android.location.Geocoder
import android.telephony.TelephonyManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.android.analytics.Develytics
import com.callevik.legacy.network.geo.GeoService
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository
import com.callevik.shared.location.domain.usecase.GetCallevikLocationFromCoordinates
import com.callevik.shared.location.domain.usecase.GetLocality
import com.callevik.shared.utilities.CallevikComponent
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LocationViewModelFactory(
    private val telephonyManager: TelephonyManager,
    private val geoService: GeoService,
    private val geocoder: Geocoder,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val userSelectedLocationRepository: UserSelectedLocationRepository,
    private val develytics: Develytics,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every request gets a LocationViewModel whatever class was asked
     * for, and the cast to T is unchecked and is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = LocationViewModel(
        telephonyManager = telephonyManager,
        geoService = geoService,
        geocoder = geocoder,
        fusedLocationProviderClient = fusedLocationProviderClient,
        userSelectedLocationRepository = userSelectedLocationRepository,
        getCallevikLocationFromCoordinates = GetCallevikLocationFromCoordinates(
            CallevikComponent.component.geoService
        ),
        getLocality = GetLocality(
            geocoder = geocoder,
            develytics = develytics,
            coroutineDispatcher = ioDispatcher
        ),
        ioDispatcher = ioDispatcher
    ) as T
}

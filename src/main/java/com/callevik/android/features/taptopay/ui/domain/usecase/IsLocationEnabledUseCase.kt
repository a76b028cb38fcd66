package com.callevik.android.features.taptopay.ui.domain.usecase

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reports whether location services are switched on in the device settings, which Tap to Pay
 * needs before it asks for the location permission.
 */
class IsLocationEnabledUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        // A device without a location manager counts as disabled.
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)
    }
}

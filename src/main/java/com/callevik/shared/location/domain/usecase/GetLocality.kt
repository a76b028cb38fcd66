/*
 * Looks up the locality name for an Android Location with the platform Geocoder. The lookup runs
 * on the injected IO dispatcher because the geocoder call blocks. Only the first address returned
 * is used. A null location, a missing locality or a geocoder exception each give null, and each is
 * reported to Develytics. Exceptions are reported as errors, and the two empty cases as use-case
 * events.
 */
package com.callevik.shared.location.domain.usecase

import android.location.Geocoder
import android.location.Location

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.feature.Feature

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetLocality @Inject constructor(
    private val geocoder: Geocoder,
    private val develytics: Develytics,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(location: Location?): String? {
        return withContext(coroutineDispatcher) {
            // return@withContext leaves the block with the lookup result, so the "Location is
            // null" event below runs only when location is null.
            location?.let { currentLocation ->
                return@withContext try {
                    getFromLocation(currentLocation)
                } catch (e: Exception) {
                    // Chooses the error text by exception type: I/O trouble, rejected arguments
                    // such as out-of-range coordinates, or a generic message for anything else.
                    val info = when (e) {
                        is IOException,
                        -> "Exception while getting locality from location"

                        is IllegalArgumentException -> "Illegal arguments to geocoder"

                        else -> "Something went wrong with the geocoder"
                    }
                    logGeocoderError(info, e)
                    null
                }
            }
            logGeocoderEvent("Location is null")
            null
        }
    }

    @Suppress("TooGenericExceptionCaught")
    @Throws(IOException::class)
    private fun getFromLocation(currentLocation: Location): String? {
        // Asks for at most one address. A null or empty list and a null locality on the first
        // address all end in null.
        val addressList = geocoder.getFromLocation(currentLocation.latitude, currentLocation.longitude, 1)
        val locality = addressList?.firstOrNull()?.locality
        val info = "Locality is null for location " +
            "${currentLocation.latitude}, ${currentLocation.longitude}"
        // When locality is null, logs the coordinates as an event and then falls through to return
        // null.
        locality?.let {
            return it
        } ?: logGeocoderEvent(info)
        return null
    }

    private fun logGeocoderError(info: String, throwable: Exception) {
        develytics.trackError(
            com.callevik.android.analytics.develytics.Error.Unknown(
                name = "GetLocality.logGeocoderError",
                feature = Feature.Location,
                info = info,
                throwable = throwable,
            ),
        )
    }

    private fun logGeocoderEvent(info: String) {
        develytics.trackEvent(
            Event.UseCase(
                name = "GetLocality.logGeocoderEvent",
                feature = Feature.Location,
                info = info,
            ),
        )
    }
}

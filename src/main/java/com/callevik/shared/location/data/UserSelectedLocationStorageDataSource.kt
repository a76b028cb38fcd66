/*
 * Reads and writes the user's chosen search location, which comes from two stores:
 * SearchParameters local settings and a last GPS fix kept as two floats in SharedPreferences.
 * getUserSelectedLocation merges both into a UserSelectedLocationDto. setCallevikLocation rewrites
 * the stored parameters with a new location. The slug methods read and clear a pending location
 * slug.
 */
package com.callevik.shared.location.data

import android.content.Context
import android.content.SharedPreferences
import android.location.Location

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.models.search.SearchParameters
import com.callevik.legacy.models.search.SearchType
import com.callevik.shared.location.data.model.UserSelectedLocationDto
import com.callevik.shared.location.domain.model.UserSelectedLocation

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserSelectedLocationStorageDataSource(
    private val context: Context,
    private val userPreferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Both settings reads run on the injected dispatcher, and gpsLocation is null when no fix is
     * stored.
     */
    internal suspend fun getUserSelectedLocation() = withContext(dispatcher) {
        val searchParameters = SearchParameters.fromLocalSettings(context)
        UserSelectedLocationDto(
            type = searchParameters.internalSearchType,
            gpsLocation = getLastGpsLocation(),
            ebLocation = searchParameters.location,
            externalLocation = searchParameters.externalLocation,
        )
    }

    internal fun getLastGpsLocation(): Location? {
        // Preference names are each key's toString lowercased with Locale.US, so this read and
        // setLastGpsLocation must build them the same way.
        val latitudeKey = SettingsUtils.FloatKey.LAST_KNOWN_LATITUDE
        val longitudeKey = SettingsUtils.FloatKey.LAST_KNOWN_LONGITUDE
        val latitude = userPreferences.getFloat(
            latitudeKey.toString().lowercase(Locale.US),
            latitudeKey.default,
        )
        val longitude = userPreferences.getFloat(
            longitudeKey.toString().lowercase(Locale.US),
            longitudeKey.default,
        )
        // If either coordinate equals its key default, the fix counts as absent, so a real fix
        // landing exactly on a default value reads back as null.
        val hasLocation = latitude != latitudeKey.default &&
            longitude != longitudeKey.default
        return if (hasLocation) {
            // The provider string is empty; only latitude and longitude are set on the returned
            // Location.
            Location("").apply {
                setLatitude(latitude.toDouble())
                setLongitude(longitude.toDouble())
            }
        } else {
            null
        }
    }

    internal fun setLastGpsLocation(location: Location) {
        val latitudeKey = SettingsUtils.FloatKey.LAST_KNOWN_LATITUDE
        val longitudeKey = SettingsUtils.FloatKey.LAST_KNOWN_LONGITUDE
        // Both coordinates go through one editor and are narrowed from double to float, so some
        // precision is lost; apply() writes asynchronously.
        userPreferences.edit().apply {
            putFloat(
                latitudeKey.toString().lowercase(Locale.US),
                location.getLatitude().toFloat()
            )
            putFloat(
                longitudeKey.toString().lowercase(Locale.US),
                location.getLongitude().toFloat()
            )
        }.apply()
    }

    suspend fun getPendingLocationSlug() = withContext(dispatcher) {
        SearchParameters.getLocationSlug(context)
    }

    suspend fun setCallevikLocation(location: UserSelectedLocation.CallevikLocation) {
        withContext(dispatcher) {
            // Copying the current settings keeps their other fields and replaces only the location
            // and the search type; storeLocation gets an empty callback.
            SearchParameters.fromLocalSettings(context).copy(
                location = CallevikLocation(
                    id = location.id,
                    name = location.name,
                    region = location.region,
                    latitude = location.latitude,
                    longitude = location.longitude,
                ),
                internalSearchType = SearchType.LOCATION,
            ).storeLocation(context) { }
        }
    }

    /**
     * Unlike getPendingLocationSlug, this runs on the caller's thread, not on the dispatcher.
     */
    fun clearPendingLocationSlug() {
        SearchParameters.storeLocationSlug(context, null)
    }
}

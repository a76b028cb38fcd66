/*
 * Resolves places through GeoApi and converts the server JSON into GooglePlaceLookup or
 * CallevikLocation values. The device's default locale tag is sent with each lookup and also picks
 * which localization supplies names. placeFromGooglePlace prefers a nested "place" object and
 * otherwise falls back to bare top-level coordinates. Unusable replies are raised as
 * ConnectionException inside map. The api defaults to a Retrofit-built instance but can be passed
 * in through the constructor.
 */
package com.callevik.network.geo

import android.content.Context
import com.callevik.legacy.models.geo.PlaceFromRequest
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.models.search.GooglePlaceLookup
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.map
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.ResultStatus
import com.google.gson.JsonObject
import java.util.Locale

open class GeoService(
    val context: Context,
    val api: GeoApi = RetrofitTools.createWebService(context, GeoApi::class.java)
) {

    companion object {
        fun buildForInjection(context: Context): GeoService {
            return GeoService(
                context
            )
        }
    }

    open fun placeFromGooglePlace(googlePlaceId: String): SimpleCall<GooglePlaceLookup> {
        // A BCP 47 tag such as "en-US", which is also the key extractLocation tries first.
        val locale = Locale.getDefault().toLanguageTag()
        return api.placeFromGooglePlaceId(googlePlaceId, locale).map { response ->
            val callevikLocation: GooglePlaceLookup? = (response["place"] as? JsonObject)?.let {
                val placeType = it["place_type"].asString
                val id = it["id"].asString
                val localizations = it["localizations"] as? JsonObject
                    ?: throw ConnectionException(RuntimeException("invalid json :$response"))
                // The name comes from the entry named by the place type; for example, place_type
                // "city" reads localizations[tag or "default"]["city"]. A missing entry or name
                // throws.
                val name = localizations.extractLocation(placeType)?.name
                    ?: throw ConnectionException(RuntimeException("Place without name"))
                // The abbreviation is always read from the "region" entry, whatever the place
                // type, and may be null.
                val abbreviation = localizations.extractLocation("region")?.abbreviation
                val latitude = it["latitude"].asDouble
                val longitude = it["longitude"].asDouble
                GooglePlaceLookup(CallevikLocation(id, name, abbreviation, null, latitude, longitude))
            }
            // Fallback branch: both top-level latitude and longitude are required, and a missing
            // one throws ConnectionException with UNSUCCESS and code 0.
            callevikLocation ?: run {
                val latitude: Double = response["latitude"]?.asDouble ?: let {
                    throw ConnectionException(
                        "No results for GooglePlaceId = $googlePlaceId",
                        ResultStatus.UNSUCCESS,
                        0
                    )
                }
                val longitude: Double = response["longitude"]?.asDouble ?: let {
                    throw ConnectionException(
                        "No results for GooglePlaceId = $googlePlaceId",
                        ResultStatus.UNSUCCESS,
                        0
                    )
                }
                // This lookup carries only coordinates and has no CallevikLocation.
                GooglePlaceLookup(
                    null,
                    latitude,
                    longitude
                )
            }
        }
    }

    /**
     * The pair is passed to the api in its own order. A null reply, or one without placeId, maps
     * to null rather than an error; region and lastUsed are always null.
     */
    open fun placeFromCoordinates(coordinates: Pair<Double, Double>): SimpleCall<CallevikLocation?> {
        val locale = Locale.getDefault().toLanguageTag()
        return api.placeFromCoordinates(coordinates.first, coordinates.second, locale).map { place ->
            if (place?.placeId == null) {
                null
            } else {
                CallevikLocation(
                    id = place.placeId,
                    name = place.name,
                    region = null,
                    lastUsed = null,
                    latitude = place.latitude,
                    longitude = place.longitude
                )
            }
        }
    }

    /**
     * Passed straight through with no mapping.
     */
    open fun getPlaceFromRequest(): SimpleCall<PlaceFromRequest> = api.getPlaceFromRequest()

    // Picks the localization for the current locale, falling back to "default"
    private fun JsonObject.extractLocation(type: String) = (
        get(Locale.getDefault().toLanguageTag())
            ?.asJsonObject
            ?: get("default")
                ?.asJsonObject
        )?.let { jsonObject ->
        RetrofitTools.gson().fromJson(jsonObject[type], GeoLocation::class.java)
    }
}

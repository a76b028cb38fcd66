/*
 * Turns GeoApi responses into CallevikLocation or GooglePlaceLookup values, sending the current
 * default locale tag with localized requests. placeFromGooglePlace parses a raw JsonObject and
 * uses extractLocation to choose the locale-specific localization, falling back to "default".
 * Malformed responses surface as ConnectionException thrown inside map, so they reach the caller
 * as a failed call.
 */
package com.callevik.legacy.network.geo

import android.content.Context

import com.callevik.legacy.models.geo.PlaceFromRequest
import com.callevik.legacy.models.geo.PlacesFromHierarchy
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.models.search.GooglePlaceLookup
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.map
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.google.gson.JsonObject

import java.util.Locale

/**
 * Retrofit-backed geo lookups that turn server responses into CallevikLocation values.
 */
open class GeoService(val context: Context) {
    companion object {
        fun buildForInjection(context: Context): GeoService {
            return GeoService(context)
        }
    }

    /**
     * Lazy, so the Retrofit service is built from context on the first request rather than when
     * GeoService is constructed.
     */
    val api: GeoApi by lazy {
        RetrofitTools.createWebService(context, GeoApi::class.java)
    }

    open fun placeFromGooglePlace(googlePlaceId: String): SimpleCall<GooglePlaceLookup> {
        val locale = Locale.getDefault().toLanguageTag()
        return api.placeFromGooglePlaceId(googlePlaceId, locale).map { json ->
            val place = json["place"] as? JsonObject
            // The response has two shapes. With a "place" object, the id, name, region and
            // coordinates come from it. Without one, only top-level latitude and longitude are
            // read, which gives a lookup with no location.
            if(place != null) {
                val type = place["place_type"].asString
                val id = place["id"].asString
                val localizations = place["localizations"] as? JsonObject
                        ?: throw ConnectionException(RuntimeException("invalid json :$json"))
                // The name is read from the localization entry keyed by the place's own type. For
                // example, type "city" reads localizations["fr-FR" or
                // "default"]["city"].full_name. The region is only the suggested abbreviation of
                // the "region" entry and may be null.
                val name = extractLocation(localizations, type)
                    ?.name
                    ?: throw ConnectionException(RuntimeException("Place without name"))
                val region = extractLocation(localizations, "region")?.abbreviation
                val latitude = place["latitude"].asDouble
                val longitude = place["longitude"].asDouble
                GooglePlaceLookup(
                    CallevikLocation(id, name, region, null, latitude, longitude)
                )
            }
            else {
                // A missing latitude or longitude becomes a ConnectionException with UNSUCCESS
                // status and 0.
                val latitude = json["latitude"]?.asDouble
                    ?: throw ConnectionException("No results for GooglePlaceId = $googlePlaceId",
                        ResultStatus.UNSUCCESS, 0)
                val longitude = json["longitude"]?.asDouble
                    ?: throw ConnectionException("No results for GooglePlaceId = $googlePlaceId",
                        ResultStatus.UNSUCCESS, 0)
                GooglePlaceLookup(null, latitude, longitude)
            }
        }
    }

    /**
     * The pair's first value is the latitude and its second the longitude. The call returns null
     * when the response or its placeId is null. The third and fourth location fields are always
     * left null.
     */
    open fun placeFromCoordinates(coordinates: Pair<Double, Double>): SimpleCall<CallevikLocation?>  {
        val latitude = coordinates.first
        val longitude = coordinates.second
        val locale = Locale.getDefault().toLanguageTag()

        return api.placeFromCoordinates(latitude, longitude, locale).map{
            if (it != null && it.placeId != null) {
                CallevikLocation(
                    it.placeId, it.name, null, null,
                    it.latitude, it.longitude
                )
            }
            else {
                null
            }
        }
    }

    open fun hierarchyFromCoordinates(latitude: Double, longitude: Double): SimpleCall<PlacesFromHierarchy>  {
        val locale = Locale.getDefault().toLanguageTag()

        return api.hierarchyFromCoordinates(latitude, longitude, locale)
    }

    open fun getPlaceFromRequest(): SimpleCall<PlaceFromRequest> = api.getPlaceFromRequest()

    /**
     * Fields not named here keep CallevikLocation's default values.
     */
    open fun getPlaceFromLocationSlug(locationSlug: String): SimpleCall<CallevikLocation> {
        return api.getPlaceFromLocationSlug(locationSlug).map { placeFromLocationSlug ->
            CallevikLocation(
                placeFromLocationSlug.id,
                placeFromLocationSlug.name,
                latitude = placeFromLocationSlug.latitude,
                longitude = placeFromLocationSlug.longitude
            )
        }
    }

    /**
     * The lookup first tries the exact default locale tag, then "default", and returns null when
     * neither exists. It then deserializes the entry under type with the shared Gson. A missing
     * type key gives null, because Gson returns null for a null element.
     */
    internal fun extractLocation(json: JsonObject, type: String): GeoLocation? {
        val default = json[Locale.getDefault().toLanguageTag()] ?: json["default"]
        val default_json = default?.asJsonObject ?: return null
        return RetrofitTools.gson().fromJson(default_json[type], GeoLocation::class.java)
    }
}

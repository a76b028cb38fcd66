package com.callevik.network.geo

import com.callevik.legacy.models.geo.PlaceFromRequest
import com.callevik.legacy.models.search.ExternalGooglePlace
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints under geo/ that [GeoService] calls; the lookups send a locale defaulting to
 * the device's BCP 47 language tag.
 */
interface GeoApi {
    /**
     * Takes no arguments, so the place is derived by the server from the request itself.
     */
    @GET("geo/place_from_request/")
    fun getPlaceFromRequest(): SimpleCall<PlaceFromRequest>

    @GET("geo/place_from_coordinates/")
    fun placeFromCoordinates(@Query("latitude") latitude: Double,
                             @Query("longitude") longitude: Double,
                             @Query("locale") locale: String = Locale.getDefault().toLanguageTag())
            : SimpleCall<ExternalGooglePlace>

    /**
     * Returns raw JSON because the response can hold either a "place" object or bare coordinates;
     * GeoService parses both forms.
     */
    @GET("geo/place_from_google_place_id/")
    fun placeFromGooglePlaceId(@Query("google_place_id") googlePlaceId: String,
                               @Query("locale") locale: String = Locale.getDefault().toLanguageTag())
            : SimpleCall<JsonObject>
}

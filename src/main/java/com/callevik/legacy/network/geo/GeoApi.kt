/*
 * Declares Retrofit GET endpoints under "geo/" that resolve places from the request, from
 * coordinates, from a Google place id or from a location slug. Each endpoint that takes a locale
 * defaults it to the device's default locale as a language tag such as "en-US", read at call time.
 * Callers in this code still pass the tag explicitly.
 */
package com.callevik.legacy.network.geo

import com.callevik.legacy.models.geo.PlaceFromLocationSlugDTO
import com.callevik.legacy.models.geo.PlaceFromRequest
import com.callevik.legacy.models.geo.PlacesFromHierarchy
import com.callevik.legacy.models.search.ExternalGooglePlace
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Query

interface GeoApi  {
    /**
     * No query parameters are sent here.
     */
    @GET("geo/place_from_request/")
    fun getPlaceFromRequest(): SimpleCall<PlaceFromRequest>

    @GET("geo/hierarchy_from_coordinates/")
    fun hierarchyFromCoordinates(@Query("latitude") latitude: Double,
                                 @Query("longitude") longitude: Double,
                                 @Query("locale") locale: String = Locale.getDefault().toLanguageTag())
    : SimpleCall<PlacesFromHierarchy>

    @GET("geo/place_from_coordinates/")
    fun placeFromCoordinates(@Query("latitude") latitude: Double,
                                 @Query("longitude") longitude: Double,
                                 @Query("locale") locale: String = Locale.getDefault().toLanguageTag())
            : SimpleCall<ExternalGooglePlace>

    /**
     * The response stays a raw JsonObject because GeoService.placeFromGooglePlace parses it by
     * hand in two different shapes.
     */
    @GET("geo/place_from_google_place_id/")
    fun placeFromGooglePlaceId(@Query("google_place_id") googlePlaceId: String,
                                 @Query("locale") locale: String = Locale.getDefault().toLanguageTag())
            : SimpleCall<JsonObject>

    @GET("geo/place_from_location_slug/")
    fun getPlaceFromLocationSlug(@Query("location_slug") locationSlug: String,
                                 @Query("locale") locale: String = Locale.getDefault().toLanguageTag())
            : SimpleCall<PlaceFromLocationSlugDTO>
}

/*
 * Calls the Google Places autocomplete service. The ExternalApi annotation points it at
 * maps.googleapis.com instead of the app's own base URL.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.search.GooglePlaceResults
import com.callevik.legacy.network.utilities.retrofit.ExternalApi
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Locale

@ExternalApi(baseUrl = "https://maps.googleapis.com")
interface GooglePlacesApi {
    /**
     * Retrofit leaves out query parameters whose value is null. The language default is read from
     * the device locale on each call.
     */
    @GET("/maps/api/place/autocomplete/json")
    fun placeAutocomplete(
        @Query("input") input: String,
        @Query("key") apiKey: String,
        @Query("types") types: String,
        @Query("location") location: String? = null,
        @Query("language") language: String? = Locale.getDefault().language,
        @Query("sessiontoken") sessionToken: String? = null,
        @Query("radius") radius: String? = null
    ): SimpleCall<GooglePlaceResults>
}

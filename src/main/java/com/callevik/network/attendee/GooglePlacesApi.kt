/*
 * Calls the Google Places autocomplete web service at the base URL named in the ExternalApi
 * annotation, apart from the app's own backend.
 */
package com.callevik.network.attendee

import com.callevik.models.search.GooglePlaceResults
import com.callevik.network.utilities.retrofit.ExternalApi
import com.callevik.network.utilities.retrofit.SimpleCall

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Query

@ExternalApi(baseUrl = "https://maps.googleapis.com")
interface GooglePlacesApi {

    /**
     * Retrofit leaves out query parameters whose value is null, so location, sessiontoken and
     * radius appear only when given; types has no default and must be passed, even as null, and
     * language is the bare ISO language code, not a full tag.
     */
    @GET("/maps/api/place/autocomplete/json")
    fun placeAutocomplete(@Query("input") input: String,
                          @Query("key") apiKey: String,
                          @Query("types") types: String?,
                          @Query("location") location: String? = null,
                          @Query("language") language: String = Locale.getDefault().language,
                          @Query("sessiontoken") sessionToken: String? = null,
                          @Query("radius") radius: String? = null
    ): SimpleCall<GooglePlaceResults>
}

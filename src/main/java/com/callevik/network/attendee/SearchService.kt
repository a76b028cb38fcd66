/*
 * Declares the Retrofit endpoints for search: the main POST search, autocomplete, place lookup and
 * onboarding tags. For Kotlin callers, autocomplete and the tag listing fill in their extra query
 * values by default.
 */
package com.callevik.network.attendee

import com.callevik.models.destination.DestinationTag
import com.callevik.models.search.SearchLocation
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import java.util.Locale
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchService {

    /**
     * Search filters travel in the POST body; the optional map adds expansion query parameters,
     * and the default empty map sends none.
     */
    @POST("destination/search/")
    fun search(@Body body: JsonObject, @QueryMap expansions: Map<String, String> = emptyMap()): SimpleCall<SearchResults>

    /**
     * Null place id or coordinates are dropped, so the same text can be sent with or without
     * location context. By default it asks for event and query completions, and the expand list
     * adds ticket_availability beyond the lists used elsewhere.
     */
    @GET("destination/search/autocomplete/")
    fun autocomplete(
            @Query("q") query: String,
            @Query("place_id") placeId: String? = null,
            @Query("latitude") latitude: Double? = null,
            @Query("longitude") longitude: Double? = null,
            @Query("completion_types") completionTypes: String = "event,query",
            @Query("expand.destination_event") expandEvent: String =
                    "event_sales_status,primary_venue,primary_organizer,primary_organizer.image," +
                    "image,saves,refund_policy,series,facebook_attending,music_properties,ticket_availability"
    ): SimpleCall<AutocompleteResponse>

    /**
     * Takes only the search term; no pagination map is passed, so only the server's first page is
     * requested.
     */
    @GET("destination/search/places/")
    fun searchLocation(@Query("q") term: String): PaginatedCall<SearchLocation>

    /**
     * The locale default is computed at each call from the device's current default locale.
     */
    @GET("destination/search/display-tags/")
    fun getOnboardingTags(@QueryMap pagination: Map<String, String>,
                          @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()
    ): PaginatedCall<DestinationTag>

}

/*
 * Declares the Retrofit search endpoints: place lookup by text, autocomplete, a full search posted
 * as JSON, and the display tags used in onboarding. Search returns SearchResults, which holds
 * events, profiles and facets. Nullable and defaulted parameters let callers send only what they
 * know.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.destination.DestinationEvent
import com.callevik.legacy.models.eventTag.DestinationTag
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import java.util.Locale
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchApi {

    @GET("destination/search/places/")
    fun searchLocation(
        @Query("q") term: String
        ): PaginatedCall<CallevikLocation>

    /**
     * A null place id or coordinate drops that parameter. By default completions cover events and
     * queries, and events are expanded with DestinationEvent.EXPAND joined by commas.
     */
    @GET("destination/search/autocomplete/")
    fun autocomplete(
        @Query("q") query: String,
        @Query("place_id") placeId: String? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("online_events_only") isOnlineEvents: Boolean = false,
        @Query("completion_types") completionTypes: String = "event,query",
        @Query("expand.destination_event") expandEvent: String =
                DestinationEvent.EXPAND.joinToString(",")
    ): SimpleCall<AutocompleteResponse>

    /**
     * The JSON body carries the search itself. Each entry of expansions becomes an extra query
     * parameter, and the empty default adds none.
     */
    @POST("destination/search/")
    fun search(
            @Body body: JsonObject,
            @QueryMap expansions: Map<String, String> = emptyMap()
    ): SimpleCall<SearchResults>

    /**
     * The default locale is read from Locale.getDefault() on each call and sent as a BCP 47 tag
     * such as en-US.
     */
    @GET("destination/search/display-tags/")
    fun getOnboardingTags(
            @QueryMap pagination: Map<String, String>,
            @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag(),
    ): PaginatedCall<DestinationTag>
}

/*
 * Declares Retrofit endpoints for search: posting a search query, paging through onboarding
 * display tags, looking up places by text and fetching autocomplete suggestions. Locale-aware
 * calls default to the device's language tag, and null location parameters are left out of the
 * query.
 */
package com.callevik.network.attendee

import com.callevik.models.destination.DestinationEvent
import com.callevik.models.destination.DestinationTag
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import java.util.Locale

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchApi {
    /**
     * The default empty expansions map adds no query parameters.
     */
    @POST("destination/search/")
    fun search(@Body body: JsonObject, @QueryMap expansions: Map<String, String> = emptyMap()): SimpleCall<SearchResults>

    @GET("destination/search/display-tags/")
    fun getOnboardingTags(@QueryMap pagination: Map<String, String>, @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag()): PaginatedCall<DestinationTag>

    @GET("destination/search/places/")
    fun searchLocation(@Query("q") term: String): PaginatedCall<CallevikLocation>

    /**
     * Null place_id, latitude and longitude are dropped, so location is optional, while
     * online_events_only is always sent and defaults to false. completion_types defaults to event
     * and query suggestions, and the event expand list is joined with commas, so a list of a and b
     * becomes a,b.
     */
    @GET("destination/search/autocomplete/")
    fun autocomplete(@Query("q") query: String,
                     @Query("place_id") placeId: String? = null,
                     @Query("latitude") latitude: Double? = null,
                     @Query("longitude") longitude: Double? = null,
                     @Query("online_events_only") isOnlineEvents: Boolean = false,
                     @Query("completion_types") completionTypes: String = "event,query",
                     @Query("expand.destination_event") expandEvent: String = DestinationEvent.EXPAND.joinToString(",")
    ): SimpleCall<AutocompleteResponse>
}

/*
 * Holds the JSON body sent to the promoted events endpoint. Each Kotlin property is tied to its
 * wire key through @Json, so renaming a property does not change the JSON. The screen property
 * goes out under the key "interface".
 */
package com.callevik.features.ads.data.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.TimeZone

/**
 * Only slots, page and screen are required. app defaults to "android", and search and
 * personalizedOptions default to null.
 */
@JsonClass(generateAdapter = true)
class PromotedEventsRequestBody(
    @Json(name = "slots") val slots: Int,
    @Json(name = "page") val page: Int,
    @Json(name = "interface") val screen: String,
    @Json(name = "app") val app: String = "android",
    @Json(name = "search") val search: SearchBody? = null,
    @Json(name = "personalized_options") val personalizedOptions: PersonalizedOptions? = null
) {

    @JsonClass(generateAdapter = true)
    class PersonalizedOptions(
        @Json(name = "recent_searches") val recentSearches: List<String>
    )

    @JsonClass(generateAdapter = true)
    class PlaceBody(
        @Json(name = "is_online") val isOnline: Boolean,
        @Json(name = "place_id") val placeId: String?
    )

    /**
     * Every field is nullable, so a related event can be sent with only some of its details.
     */
    @JsonClass(generateAdapter = true)
    class RelatedEvent(
        @Json(name = "id") val id: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "summary") val summary: String?
    )

    /**
     * The clientTimezone default is evaluated each time a SearchBody is built without it, using
     * the device's current default timezone id. dates defaults to the single value
     * "current_future".
     */
    @JsonClass(generateAdapter = true)
    class SearchBody(
        @Json(name = "client_timezone") val clientTimezone: String = TimeZone.getDefault().id,
        @Json(name = "dates") val dates: List<String> = listOf("current_future"),
        @Json(name = "place") val place: PlaceBody,
        @Json(name = "related_event") val relatedEvent: RelatedEvent?
    )
}

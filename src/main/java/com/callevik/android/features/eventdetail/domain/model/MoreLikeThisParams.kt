/*
 * Request inputs for similar events: page size defaults to 5 and nextPage to an empty map.
 */
package com.callevik.android.features.eventdetail.domain.model

class MoreLikeThisParams(
    val eventId: String,
    val nextPage: Map<String, String> = emptyMap(),
    val pageSize: Int = 5,
    val placeId: String? = null,
    val name: String,
    val summary: String,
)

/*
 * Holds an event's description with image and video lists that default to empty.
 */
package com.callevik.android.features.eventdetail.domain.model

data class EventAbout(
    val description: String,
    val images: List<String> = emptyList(),
    val videos: List<String> = emptyList()
)

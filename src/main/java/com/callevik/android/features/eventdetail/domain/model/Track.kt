/*
 * Groups a list of Slot values under one title string.
 */
package com.callevik.android.features.eventdetail.domain.model

data class Track(
    val title: String,
    val slots: List<Slot>
)

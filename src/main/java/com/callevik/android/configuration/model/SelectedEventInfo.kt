/*
 * Describes the currently selected event: its ids, country, currency and online flag.
 */
package com.callevik.android.configuration.model

data class SelectedEventInfo(
    val eventId: String,
    val seriesId: String,
    val eventCountry: String,
    val eventCurrency: String,
    val isOnlineEvent: Boolean,
)

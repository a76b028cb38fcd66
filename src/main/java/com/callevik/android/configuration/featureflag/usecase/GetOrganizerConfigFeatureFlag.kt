/*
 * Extends the base attribute map with organization and selected-event entries, giving one combined
 * map.
 */
package com.callevik.android.configuration.featureflag.usecase

import com.callevik.android.configuration.model.SelectedEventInfo

interface GetOrganizerConfigFeatureFlag : GetConfigFeatureFlag {

    val organizationId: String
    val selectedEvent: SelectedEventInfo?

    override operator fun invoke(): Map<String, String> {
        // Event entries fall back to an empty string when no event is selected, so their keys are
        // always present.
        return mutableMapOf(
            "organization_id" to organizationId,
            "event_id" to (selectedEvent?.eventId ?: ""),
            "series_id" to (selectedEvent?.seriesId ?: ""),
            "event_country" to (selectedEvent?.eventCountry ?: ""),
            "event_currency" to (selectedEvent?.eventCurrency ?: ""),
            "is_online_event" to (selectedEvent?.isOnlineEvent?.toString() ?: ""),
        ).apply {
            // The base entries are added last, so on a shared key the base value would win; none
            // of the keys shown here overlap.
            putAll(super.invoke())
        }
    }
}

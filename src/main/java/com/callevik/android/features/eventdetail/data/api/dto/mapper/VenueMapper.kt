/*
 * Chooses among three venue shapes: a physical venue when venue data exists, an online venue
 * holding the start time, or to be announced.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.DestinationEventResponse
import com.callevik.android.features.eventdetail.domain.model.Venue

internal fun DestinationEventResponse.toVenue(): Venue {
    // A present venue wins even for online events. Missing text fields become empty strings,
    // address lines are joined by newlines, and coordinates and region pass through unchanged.
    return if (this.venue != null) {
        with(this.venue) {
            Venue.Info(
                id = id ?: "",
                name = name ?: "",
                displayAddress = this.address.displayAddress ?: "",
                city = this.address.city ?: "",
                country = this.address.country ?: "",
                multilineDisplayAddress = this.address.multilineDisplayAddress?.joinToString("\n")
                    ?: "",
                latitude = this.address.latitude,
                longitude = this.address.longitude,
                region = this.address.region,
            )
        }
    } else if (this.isOnlineEvent) {
        Venue.Online(start = this.start)
    } else {
        Venue.ToBeAnnounced
    }
}

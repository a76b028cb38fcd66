/*
 * Converts a DestinationVenue into a NavigableVenue.Browsable, copying its coordinates and using
 * an empty string when its name is null.
 */
package com.callevik.android.shared.bindings.share

import com.callevik.legacy.models.destination.DestinationVenue
import com.callevik.platform.models.NavigableVenue

fun DestinationVenue.toBrowsable(): NavigableVenue.Browsable {
    return NavigableVenue.Browsable(
        name = name.orEmpty(),
        latitude = latitude,
        longitude = longitude
    )
}

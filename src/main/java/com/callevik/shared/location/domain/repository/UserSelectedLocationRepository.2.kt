package com.callevik.shared.location.domain.repository

import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.models.search.ExternalLocation
import com.callevik.shared.location.domain.model.UserSelectedLocation

/**
 * Maps the legacy search model to the domain type field by field; no value is transformed or
 * defaulted.
 */
fun CallevikLocation.toLocation(): UserSelectedLocation.CallevikLocation {
    return UserSelectedLocation.CallevikLocation(
        id = id,
        name = name,
        region = region,
        latitude = latitude,
        longitude = longitude,
    )
}

/**
 * Place carries no id or region, so only name and coordinates survive the mapping.
 */
private fun ExternalLocation.toPlace(): UserSelectedLocation.Place {
    return UserSelectedLocation.Place(
        name = name,
        latitude = latitude,
        longitude = longitude,
    )
}

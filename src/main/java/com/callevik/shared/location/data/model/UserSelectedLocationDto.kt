/*
 * Pairs a nullable search type with three nullable location forms; nothing here requires any
 * particular one to be set.
 */
package com.callevik.shared.location.data.model

import android.location.Location
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.models.search.ExternalLocation
import com.callevik.legacy.models.search.SearchType

data class UserSelectedLocationDto(
    val type: SearchType?,
    val gpsLocation: Location?,
    val ebLocation: CallevikLocation?,
    val externalLocation: ExternalLocation?
)

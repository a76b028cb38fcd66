/*
 * Converts the nullable live-status value into the domain live status, creating a fresh instance
 * of the matching status for each listed constant.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.EventLiveStatusDto
import com.callevik.android.features.eventdetail.domain.model.EventLiveStatus

fun EventLiveStatusDto?.toDomain(): EventLiveStatus {
    // The else branch catches null and any value not listed above, so each of them becomes
    // Incomplete.
    return when (this) {
        EventLiveStatusDto.UNSAVED -> EventLiveStatus.Unsaved()
        EventLiveStatusDto.LIVE -> EventLiveStatus.Live()
        EventLiveStatusDto.COMPLETED -> EventLiveStatus.Completed()
        EventLiveStatusDto.CANCELED -> EventLiveStatus.Canceled()
        EventLiveStatusDto.STARTED -> EventLiveStatus.Started()
        EventLiveStatusDto.ENDED -> EventLiveStatus.Ended()
        EventLiveStatusDto.DELETED -> EventLiveStatus.Deleted()
        else -> EventLiveStatus.Incomplete()
    }
}

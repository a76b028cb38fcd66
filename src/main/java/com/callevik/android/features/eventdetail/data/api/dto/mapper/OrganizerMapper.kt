/*
 * Maps a possibly null profile DTO to the Organizer domain model. It returns NoOrganizer when the
 * DTO is null or its name is null, and otherwise an Info filled from the DTO's fields.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.DestinationProfileDto
import com.callevik.android.features.eventdetail.domain.model.Organizer
import com.callevik.platform.models.domain.toDomain
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal fun DestinationProfileDto?.toDomain(): Organizer =
    if (this == null || !this.isValid()) {
        Organizer.NoOrganizer
    } else {
        // A null follower count becomes 0 followers with isShowingFollowers set to false, which
        // keeps a missing count distinct from a real zero. A null isFollowedByYou counts as not
        // following.
        Organizer.Info(
            id = this.id,
            name = this.name.orEmpty(),
            summary = this.summary.orEmpty(),
            image = this.image?.toDomain(),
            followers = this.numFollowers ?: 0,
            events = 0,
            tenure = 0.toDuration(DurationUnit.DAYS),
            isShowingFollowers = numFollowers != null,
            verified = false,
            badgeType = "",
            following = this.isFollowedByYou ?: false,
            type = if (this.isUser) {
                Organizer.Type.USER
            } else {
                Organizer.Type.ORGANIZATION
            },
        )
    }

// A profile counts as valid whenever a name is present, even an empty one
private fun DestinationProfileDto.isValid(): Boolean {
    // A null name fails both tests. An empty name "" fails the first test but passes the second.
    return !name.isNullOrEmpty() || name?.trim()?.isEmpty() == true
}

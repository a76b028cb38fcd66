/*
 * Converts organizers between network, domain and Room forms. A null or invalid DTO becomes
 * NoOrganizer, and NoOrganizer is stored as a null Room entry.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.Organizer
import com.obvilio.tickets.list.models.Organizer.Info
import com.obvilio.tickets.list.models.Organizer.NoOrganizer
import com.callevik.attendee.features.tickets.local.dto.OrganizerRoomDto
import com.callevik.platform.models.domain.ImageResource
import com.callevik.platform.models.domain.toDomain
import com.callevik.tickets.data.list.dto.OrganizerDto

fun OrganizerDto?.toDomain(): Organizer {
    return if (this?.isValid() == false || this == null) {
        NoOrganizer
    } else {
        // The follower count is shown only when the DTO supplies one. A missing count becomes 0
        // and a missing follow flag becomes false.
        Info(
            id = id,
            name = name.orEmpty(),
            image = image?.toDomain(),
            isShowingFollowers = numFollowers != null,
            followers = numFollowers ?: 0,
            following = isFollowedByYou ?: false,
        )
    }
}

// Only an organizer without a name is treated as invalid
private fun OrganizerDto.isValid(): Boolean {
    return !name.isNullOrEmpty() || name?.trim()?.isEmpty() == true
}

fun Organizer.toLocal(): OrganizerRoomDto? {
    return when (val organizer = this) {
        // NoOrganizer is saved as null, which the nullable OrganizerRoomDto mapper below turns
        // back into NoOrganizer.
        NoOrganizer -> null
        is Info -> OrganizerRoomDto(
            id = organizer.id,
            name = organizer.name,
            image = organizer.image?.url,
            followers = organizer.followers,
            isShowingFollowers = organizer.isShowingFollowers,
            following = organizer.following
        )
    }
}

fun OrganizerRoomDto?.toDomain(): Organizer {
    // Only the image URL is kept locally, so the image is rebuilt from that URL alone.
    return if (this == null) NoOrganizer
    else Info(
        id = id,
        name = name,
        image = image?.let { ImageResource("", it) },
        followers = followers,
        isShowingFollowers = isShowingFollowers,
        following = following
    )
}

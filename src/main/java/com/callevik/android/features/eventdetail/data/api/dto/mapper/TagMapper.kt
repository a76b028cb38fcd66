/*
 * Extracts domain tags and the category and subcategory display names from a nullable list of
 * event tag DTOs. Each function returns an empty result for a null list.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.EventTagDto
import com.callevik.android.features.eventdetail.domain.model.Tag

/**
 * Mapping runs before filtering, so a tag with no prefix is given UNKNOWN and then dropped. Only
 * ORGANIZER_TAG entries remain.
 */
internal fun List<EventTagDto>?.toDomain(): List<Tag> = this?.map { it.toDomain() }
    ?.filter { it.prefix == "ORGANIZER_TAG" }
    .orEmpty()

/**
 * The first matching tag wins. A missing tag, or a null display name, gives an empty string.
 */
internal fun List<EventTagDto>?.toCategory(): String {
    return this?.find {
        "EB_CATEGORY" == it.prefix?.name
    }?.displayName.orEmpty()
}

internal fun List<EventTagDto>?.toSubcategory(): String {
    return this?.find {
        "EB_SUBCATEGORY" == it.prefix?.name
    }?.displayName.orEmpty()
}

internal fun EventTagDto.toDomain(): Tag =
    Tag(
        displayName = this.displayName,
        localizedDisplayName = this.localized?.displayName,
        tagValue = this.tag,
        prefix = this.prefix?.name ?: "UNKNOWN",
    )

package com.callevik.android.features.eventdetail.domain.model

/**
 * An event tag. prefix names the tag's kind (e.g. "ORGANIZER_TAG", or "UNKNOWN" when the response
 * gave none); localizedDisplayName is null when no translation came back.
 */
data class Tag(
    val displayName: String,
    val localizedDisplayName: String?,
    val tagValue: String,
    val prefix: String,
)

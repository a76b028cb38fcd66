/*
 * Stores one event tag, linked to its event through eventId.
 */
package com.callevik.legacy.models.eventTag

data class EventTagEntity(
    val tag: String,
    val prefix: TagType,
    val displayName: String,
    val localizedDisplayName: String? = null,
    val eventId: String
)

/*
 * Holds an event tag for display; tagName prefers the localized name over displayName.
 */
package com.callevik.legacy.models.eventTag

data class EventTag(
    val displayName: String,
    val localizedDisplayName: String? = null,
    val tag: String,
    val prefix: TagType
)  {
    val tagName get() = localizedDisplayName ?: displayName
}

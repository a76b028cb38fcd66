/*
 * Event about content; hasDescription treats only an empty string as missing, so whitespace-only
 * text counts as a description.
 */
package com.callevik.android.features.aboutthisevent.core.domain.models

data class EventAbout(
    val description: String,
    val images: List<String> = emptyList(),
    val videos: List<String> = emptyList()
) {
    fun hasDescription() = description.isNotEmpty()
}

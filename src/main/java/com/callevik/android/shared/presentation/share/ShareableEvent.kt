/*
 * Immutable data for sharing an event; address and date may be null, while shareSource must always
 * be passed.
 */
package com.callevik.android.shared.presentation.share

data class ShareableEvent(
    val id: String,
    val url: String,
    val name: String,
    val venueDisplayAddress: String?,
    val displayDateTime: String?,
    val analyticsLabel: String? = null,
    val isSuggested: Boolean = false,
    val shareSource: String,
)

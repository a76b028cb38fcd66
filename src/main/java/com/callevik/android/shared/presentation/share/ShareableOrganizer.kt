/*
 * Immutable data for sharing an organizer, with every field, including affiliateCode, required.
 */
package com.callevik.android.shared.presentation.share

data class ShareableOrganizer(
    val id: String,
    val name: String,
    val url: String,
    val affiliateCode: String,
    val shareSource: String,
)

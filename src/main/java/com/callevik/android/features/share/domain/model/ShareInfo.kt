package com.callevik.android.features.share.domain.model

/**
 * Data model representing information for causing share flow.
 */
internal data class ShareInfo(
    val title: String,
    val customShareUrls: Set<ShareUrl>,
    val defaultShareUrl: ShareUrl,
    val venue: String,
    val displayDateTime: DisplayDateTime
)

package com.callevik.android.features.share.presentation.model

/**
 * Allows a sender to target a particular share service when sending a share intent.
 */
data class ShareSheetCustomTarget(
    /**
     * The URL to open, which can be different for each target.
     */
    val intentUrl: String,
    val targetActivityName: String,
    val targetActivityPackageName: String,
    val label: CharSequence
)

/*
 * Gathers what both mappers produce: title, subject, text, per-origin texts and initial targets.
 */
package com.callevik.android.features.share.presentation.model

data class ShareSheetInfo(
    val title: ShareSheetTitle,
    val subject: String,
    val text: String,
    val targetsCustomTexts: ShareSheetTargetsCustomTexts,
    val initialTargets: ShareSheetCustomTargets
)

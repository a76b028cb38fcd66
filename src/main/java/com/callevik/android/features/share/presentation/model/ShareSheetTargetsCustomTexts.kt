/*
 * Holds either a set of per-origin share texts or a marker that there are none.
 */
package com.callevik.android.features.share.presentation.model

sealed class ShareSheetTargetsCustomTexts {
    class TargetsCustomTexts(val value: Set<ShareCustomText>) : ShareSheetTargetsCustomTexts()
    object NoTargetsCustomTexts : ShareSheetTargetsCustomTexts()
}

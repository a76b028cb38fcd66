/*
 * Holds either an array of custom share targets or a marker that there are none.
 */
package com.callevik.android.features.share.presentation.model

sealed class ShareSheetCustomTargets {
    class CustomTargets(val value: Array<ShareSheetCustomTarget>) : ShareSheetCustomTargets()
    object NoCustomTargets : ShareSheetCustomTargets()
}

/*
 * Hides the modal bottom sheet after the exit menu entry is clicked; it suspends, so callers
 * launch it in a coroutine.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@Suppress(
    "NoCoroutineScopeUsage",
    "TopLevelPropertyNaming",
    "VariableNaming"
)
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun exitHideSheetEffect(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()
}

/*
 * Opens the modal bottom sheet; because it suspends, it must be launched from a coroutine.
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
internal suspend fun showSheetEffect(modalSheetState: ModalBottomSheetState) {
    // Returns once the open animation ends.
    modalSheetState.show()
}

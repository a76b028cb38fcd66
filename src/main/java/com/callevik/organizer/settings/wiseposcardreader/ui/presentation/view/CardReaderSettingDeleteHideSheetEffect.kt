/*
 * Hides the modal bottom sheet after a reader deletion is requested; callers launch it in a
 * coroutine because it suspends.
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
internal suspend fun deleteHideSheetEffect(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()
}

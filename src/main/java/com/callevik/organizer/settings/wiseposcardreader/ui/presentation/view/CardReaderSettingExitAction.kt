/*
 * Click handler for the exit menu entry: it reports an EXIT menu click through the event callback,
 * then closes the bottom sheet from a new coroutine.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEvent
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.mapper.ClickType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("NoLambdaCapture", "LongParameterList")
internal class CardReaderSettingExitAction @OptIn(ExperimentalMaterialApi::class) constructor(
    private val event: (CardReaderSettingEvent) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        // Sent synchronously before the hide starts, so the event arrives while the sheet is still
        // open.
        event(CardReaderSettingEvent.YourDeviceItemMenuClicked(ClickType.EXIT))
        // launch returns at once, so invoke does not wait for the sheet to close.
        coroutineScope.launch { exitHideSheetEffect(modalSheetState = modalSheetState) }
    }
}

/*
 * Runs the swipe-to-delete flow for the reader stored in readerInfo in two steps. While no
 * confirmation dialog shows, it reports a DELETE click and asks for the dialog. Once
 * deleteReaderUiModel shows the dialog, it reports the click, requests deletion of that reader and
 * hides the bottom sheet.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderItemUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEvent
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.DeleteReaderUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.mapper.ClickType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("NoLambdaCapture", "LongParameterList")
internal class CardReaderSettingSwipeDeleteAction @OptIn(ExperimentalMaterialApi::class) constructor(
    private val readerInfo: MutableState<CardReaderItemUiModel?>,
    private val deleteReaderUiModel: MutableState<DeleteReaderUiModel>,
    private val event: (CardReaderSettingEvent) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val swipeKeyState: MutableState<Int>
) : () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        // With readerInfo null no event is sent, yet swipeKeyState is still bumped below.
        readerInfo.value?.let { restoreReader ->
            if (!deleteReaderUiModel.value.showConfirmationDialog) {
                event(CardReaderSettingEvent.YourDeviceItemMenuClicked(ClickType.DELETE))
                event(CardReaderSettingEvent.ShowDeleteConfirmationDialog)
            } else {
                event(CardReaderSettingEvent.YourDeviceItemMenuClicked(ClickType.DELETE))
                // id and serialNumber come from the reader read at the start of this call.
                event(CardReaderSettingEvent.DeleteReader(restoreReader.id, restoreReader.serialNumber))
                // The sheet is hidden only in the delete branch, after both events are sent.
                coroutineScope.launch { deleteHideSheetEffect(modalSheetState = modalSheetState) }
            }
        }
        // Runs on every call, whichever branch ran; for example 3 becomes 4, and at Int.MAX_VALUE
        // it wraps to Int.MIN_VALUE.
        swipeKeyState.value = swipeKeyState.value.plus(1)
    }
}

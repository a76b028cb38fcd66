/*
 * Turns a fixed list of card reader models into lazy-list item content. For each row index the
 * list supplies, it draws CardReaderDeviceListItem with that row's model. Every row gets the same
 * coroutine scope, sheet state, readerInfo holder, delete-menu flag and event callback, so all
 * rows share one holder and one sheet.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderItemUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEvent
import kotlinx.coroutines.CoroutineScope

@Suppress("LongParameterList")
@OptIn(ExperimentalMaterialApi::class)
internal class CardReaderDeviceListItemLambda(
    private val cardReaders: List<CardReaderItemUiModel>,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val readerInfo: MutableState<CardReaderItemUiModel?>,
    private val shouldShowDeleteMenu: Boolean,
    private val event: (CardReaderSettingEvent) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, rowNumber: Int) {
        // rowNumber must lie in 0 until cardReaders.size. With 3 readers, index 3 throws
        // IndexOutOfBoundsException, so the list's item count must match the size of cardReaders.
        CardReaderDeviceListItem(
            readerUiModel = cardReaders[rowNumber],
            coroutineScope = coroutineScope,
            modalSheetState = modalSheetState,
            readerInfo = readerInfo,
            shouldShowDeleteMenu = shouldShowDeleteMenu,
            event = event
        )
    }
}

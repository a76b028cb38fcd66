/*
 * Fills the card reader settings body with a full-size column that is aligned to the top and
 * padded by the given inner padding. The column holds the settings content in the content state
 * and stays empty while loading. The coroutine scope, sheet state, selected reader info and event
 * callback are only forwarded to CardReaderSettingContent, so that composable drives the sheet and
 * the reader it shows.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderItemUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEvent
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState

import kotlinx.coroutines.CoroutineScope

/**
 * State is fixed for each instance, so showing a new state needs a new instance.
 */
internal class CardReaderSettingScaffoldContent(
    private val state: CardReaderSettingState,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val readerInfo: MutableState<CardReaderItemUiModel?>,
    private val event: (CardReaderSettingEvent) -> Unit,
) {
    @Composable
    fun invoke(
        innerPadding: PaddingValues,
    ): Unit {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(SafePaddingValues(innerPadding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each is check smart-casts state, which works because it is a private val. The
            // Content branch therefore passes the narrowed Content value on.
            when (state) {
                is CardReaderSettingState.Content -> {
                    CardReaderSettingContent(
                        state = state,
                        coroutineScope = coroutineScope,
                        modalSheetState = modalSheetState,
                        readerInfo = readerInfo,
                        event = event
                    )
                }

                is CardReaderSettingState.Loading -> {}
            }
        }
    }

}

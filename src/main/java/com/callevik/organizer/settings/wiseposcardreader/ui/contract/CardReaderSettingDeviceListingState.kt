/*
 * Screen state for the card reader list: a single loading object, content with a reader list that
 * may be null, or an error carrying its screen model.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import com.callevik.android.shared.presentation.State
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel

sealed class CardReaderSettingDeviceListingState : State {
    data object Loading : CardReaderSettingDeviceListingState()
    data class Content(val cardReaders: List<CardReaderItemUiModel>?) :
        CardReaderSettingDeviceListingState()

    data class Error(val errorUiModel: ErrorScreenUiModel) : CardReaderSettingDeviceListingState()
}

/*
 * Models the card reader listing item as one of three states: content carrying a UI model,
 * loading, or error.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

import com.callevik.android.shared.presentation.State

sealed class CardReaderListingItemState : State {
    class Content(val uiModel: CardReaderListingItemUIModel) : CardReaderListingItemState()

    data object Loading : CardReaderListingItemState()

    data object Error : CardReaderListingItemState()
}

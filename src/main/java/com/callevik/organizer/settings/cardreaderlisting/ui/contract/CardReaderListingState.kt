/*
 * Screen state: Loading until content is ready, then Content holding a single reader item and a
 * back handler.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

import com.callevik.android.shared.presentation.State

sealed class CardReaderListingState : State {

    data object Loading : CardReaderListingState()

    data class Content(
        val cardReaderListingItems: CardReaderListingItemUIModel,
        val onBackClick: () -> Unit = {}
    ) : CardReaderListingState()
}

/*
 * Turns a finished load into the card reader listing's content state and connects its UI callbacks
 * to effects. It builds a single WisePOS reader item whose click emits navigation to device setup
 * for the given organization. An existing Content state keeps its other fields and only gets the
 * new item, while Loading becomes Content with a back-press callback that emits BackPressed.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel

import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingEffect
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingItemUIModel
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingState
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderType

interface CardReaderListingReducer {
    fun CardReaderListingState.onLoadingSuccess(
        organizationId: String,
        effect: ((() -> CardReaderListingEffect) -> Unit),
    ): CardReaderListingState {
        val newContentState = CardReaderListingItemUIModel(
            CardReaderType.WisePOSCardReader
        ) {
            // This runs only when the item's callback is invoked, and it captures organizationId
            // for the navigation effect.
            effect {
                CardReaderListingEffect.NavigateWisePOSDeviceSetup(
                    organizationId
                )
            }
        }

        // Content and Loading are the only branches, so a repeated load while in Content replaces
        // the item but keeps the existing back handler.
        return when (val currentState = getCurrentState()) {
            is CardReaderListingState.Content -> currentState.copy(cardReaderListingItems = newContentState)
            CardReaderListingState.Loading -> CardReaderListingState.Content(newContentState) {
                effect { CardReaderListingEffect.BackPressed }
            }
        }
    }

    private fun CardReaderListingState.getCurrentState(): CardReaderListingState = this
}

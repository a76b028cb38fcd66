/*
 * Turns card reader domain results into updated listing screen state. Each function copies the
 * given content state and replaces only its item state, with either a content item or an error
 * item. All other fields of the screen state are kept as they are.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.mapper

import com.callevik.organizer.R
import com.callevik.organizer.settings.cardreaderlisting.domain.model.WisePOSCardReaderError
import com.callevik.organizer.settings.cardreaderlisting.domain.model.WisePOSCardReaderInfo
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingEffect
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingItemState
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingItemUIModel
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingState
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderType

/**
 * Builds the WisePOS item, which has a link only while the financial profile is incomplete. The
 * listeners do not build effects themselves; they pass a lambda to the effect callback, which
 * decides when to create the effect.
 */
internal fun WisePOSCardReaderInfo.toUiModel(
    state: CardReaderListingState.Content,
    effect: (effectProvider: () -> CardReaderListingEffect) -> Unit,
): CardReaderListingState.Content {
    val uiModel = CardReaderListingItemUIModel(
        cardReaderType = CardReaderType.WisePOSCardReader,
        isFinanceProfileComplete = isFinancialProfileComplete(),
        link = if (isFinancialProfileComplete()) {
            null
        } else {
            R.string.wisepos_card_reader_link_text
        },
        navigationListener = { effect { CardReaderListingEffect.NavigateAddWisePOSCardReader } },
        linkListener = { effect { CardReaderListingEffect.NavigateCompleteFinanceProfile } },
    )
    return state.copy(
        cardReaderListingItemState = CardReaderListingItemState.Content(uiModel),
    )
}

/**
 * The error's contents are ignored, so every WisePOSCardReaderError maps to the same Error item
 * state.
 */
internal fun WisePOSCardReaderError.toCardReaderListingError(
    state: CardReaderListingState.Content,
): CardReaderListingState.Content {
    return state.copy(
        cardReaderListingItemState = CardReaderListingItemState.Error,
    )
}

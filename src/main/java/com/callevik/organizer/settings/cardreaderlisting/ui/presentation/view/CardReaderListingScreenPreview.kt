/*
 * Renders Compose previews of the card reader listing from one shared sample model, whose reader
 * type is WisePOSCardReader and whose click handler does nothing. Two previews show a single card
 * item and two show the whole screen. Each pair differs only in the boolean passed to EBTheme.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingItemUIModel
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingState
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderType

@ExcludeFromJacocoGeneratedReport
class CardReaderListingScreenPreview {
    /**
     * Every preview reuses this one instance. The screen previews wrap it in
     * CardReaderListingState.Content, so the screen receives an item to show rather than another
     * state.
     */
    private val cardReaderListingItemUIModel =
        CardReaderListingItemUIModel(
            cardReaderType = CardReaderType.WisePOSCardReader,
            onCardClick = {},
        )

    @Preview
    @Composable
    fun CardReaderListingItemPreview() {
        EBTheme(false) {
            CardItemContent(cardReaderListingItemUIModel)
        }
    }

    @Preview
    @Composable
    fun CardReaderListingItemPreviewNightMode() {
        EBTheme(true) {
            CardItemContent(cardReaderListingItemUIModel)
        }
    }

    @Preview
    @Composable
    fun CardReaderListingPreview() {
        EBTheme(false) {
            CardReaderListingScreen(
                state = CardReaderListingState.Content(cardReaderListingItemUIModel)
            )
        }
    }

    @Preview
    @Composable
    fun CardReaderListingPreviewNightMode() {
        EBTheme(true) {
            CardReaderListingScreen(
                state = CardReaderListingState.Content(cardReaderListingItemUIModel)
            )
        }
    }
}

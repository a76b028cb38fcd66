/*
 * Holds a prebuilt composable that shows the listing screen while in the Loading state.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view

import androidx.compose.runtime.Composable
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingState

internal object ComposableSingletons {

    object CardReaderListingFragmentKt {
        /**
         * Held in a val, so every use shares this one lambda instance.
         */
        internal val lambda_1: @Composable () -> Unit =
            { CardReaderListingScreen(state = CardReaderListingState.Loading) }
    }
}

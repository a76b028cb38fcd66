/*
 * Maps a reader connection callback to the activation screen's UI model: the status picks a
 * message resource, and a listener is built that later asks the effect sink to navigate to the
 * ready-to-use screen.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.screens.common.TTPCommonEffects
import com.callevik.android.integrations.stripe.data.enums.ReaderConnectionStatusType
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback

/**
 * Maps between the domain model
 * (TerminalReaderCallback) into its relevant UI model
 * (TTPActivationUiModel)
 */
internal fun TerminalReaderCallback.toUiModel(
    source: TTPSource,
    effect: (() -> TTPCommonEffects) -> Unit
): TTPActivationUiModel {
    // The when covers the three statuses with no else branch, so a new status constant stops
    // compilation here until it gets a message.
    val message = when (status) {
        ReaderConnectionStatusType.CONNECTED -> R.string.tap_to_pay_status_connected_message
        ReaderConnectionStatusType.NOT_CONNECTED -> R.string.tap_to_pay_status_not_connected_message
        ReaderConnectionStatusType.CONNECTING -> R.string.tap_to_pay_status_connecting_message
    }
    val listeners = NavigationListeners(
        goToReadyToUseViewScreen = {
            effect {
                TTPCommonEffects.NavigateToReadyToUseScreen(source)
            }
        }
    )
    return TTPActivationUiModel(message, listeners)
}

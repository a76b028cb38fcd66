/*
 * Builds the activation screen's UI model for a connected reader callback: the connected status
 * message plus a NavigationListeners whose ready-to-use action reports a navigation effect through
 * the supplied effect function.
 */
package com.callevik.android.features.taptopay.ui.contract.ttpActivation

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.presentation.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationUiModel
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback

fun TerminalReaderCallback.toUiModel(
    source: TTPSource,
    effect: (() -> TTPCommonEffects) -> Unit,
): TTPActivationUiModel {
    return TTPActivationUiModel(
        R.string.tap_to_pay_status_connected_message,
        NavigationListeners(
            goToReadyToUseViewScreen = {
                effect { TTPCommonEffects.NavigateToReadyToUseScreen(source) }
            },
        ),
    )
}

/*
 * Converts reader callbacks and terminal errors into activation UI models. Each function takes an
 * effect sink that receives a factory, so an effect is built only when a listener runs.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.utils.TTPHelper
import com.callevik.android.integrations.stripe.data.enums.ReaderConnectionStatusType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback

fun TerminalReaderCallback.toUiModel(
    effect: ((() -> TTPActivationEffects) -> Unit)
): TTPActivationUiModel {
    // The three connection statuses map to message resources; this is a when expression without
    // else, so adding a status constant requires a new branch here.
    return TTPActivationUiModel(
        when (this.status) {
            ReaderConnectionStatusType.CONNECTED -> {
                R.string.tap_to_pay_status_connected_message
            }

            ReaderConnectionStatusType.NOT_CONNECTED -> {
                R.string.tap_to_pay_status_not_connected_message
            }

            ReaderConnectionStatusType.CONNECTING -> {
                R.string.tap_to_pay_status_connecting_message
            }
        },
        NavigationListeners(
            goToReadyToUseViewScreen = {
                effect {
                    TTPActivationEffects.NavigateToNextScreen
                }
            }
        )
    )
}

fun TerminalErrorsWithCode.toUiErrorModel(
    effect: ((() -> TTPActivationEffects) -> Unit)
): TTPActivationUiError {
    // A null error message becomes an empty string; the code, message and button text all come
    // from the same raw code through the helper.
    return TTPActivationUiError(
        this.errorMessage.orEmpty(),
        TTPHelper.getErrorCode(this.errorCode),
        TTPHelper.getErrorMessage(this.errorCode),
        TTPHelper.setButtonText(this.errorCode),
        {
            // The effect carries the raw error code the handler routes on, plus button text
            // recomputed when the callback runs.
            effect {
                TTPActivationEffects.HandleError(this.errorCode, TTPHelper.setButtonText(this.errorCode))
            }
        },
        {
            effect {
                TTPActivationEffects.NavigateToBack
            }
        }
    )
}

/*
 * Turns a terminal error into the activation screen's UI error model. Header, code and button
 * texts are looked up by error code, and the retry and cancel callbacks emit effects.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import com.callevik.android.features.taptopay.ui.utils.TTPHelper
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode

fun TerminalErrorsWithCode.toUiErrorModel(
    amount: Long,
    currency: String,
    effect: (effect: () -> PayWithTTPActivationEffects) -> Unit,
): PayWithTTPActivationUiError =
    PayWithTTPActivationUiError(
        message = this.errorMessage,
        errorCode = TTPHelper.getErrorCode(this.errorCode),
        errorHeaderMessage = TTPHelper.getErrorMessage(this.errorCode),
        buttonState = TTPHelper.setButtonText(this.errorCode),
        onRetryClicked = {
            effect {
                // Retry returns amount and currency so the payment can be restarted. Because the
                // effect is wrapped in a lambda, it is built only if the effect function calls it.
                PayWithTTPActivationEffects.HandleError(
                    amount = amount,
                    currency = currency,
                    errorCode = this.errorCode,
                    buttonState = TTPHelper.setButtonText(this.errorCode),
                )
            }
        },
        onCancelClicked = {
            effect {
                // Cancel carries the fixed cancel_transaction string, not the error code.
                PayWithTTPActivationEffects.CancelTransaction(
                    cancelTransaction = "cancel_transaction",
                    buttonState = TTPHelper.setButtonText(this.errorCode),
                )
            }
        },
    )

/*
 * Defines the inputs of the activation screen: three argument-free signals and one error case that
 * carries data.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp

import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorCode
import com.callevik.android.shared.presentation.Event

sealed class PayWithTTPActivationEvents : Event {
    object Load : PayWithTTPActivationEvents()
    object CheckPermission : PayWithTTPActivationEvents()
    object CollectPayment : PayWithTTPActivationEvents()
    /**
     * Pairs the error code with the action to run when the user retries.
     */
    data class Error(
        val ttpErrorCode: TTPErrorCode,
        val retryCallBack: () -> Unit,
    ) : PayWithTTPActivationEvents()
}

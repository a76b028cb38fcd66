/*
 * Events the activation screen handles: Load to start, or Error, which wraps a terminal error and
 * its code.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.shared.presentation.Event

sealed class PayWithTTPActivationEvents : Event {

    object Load : PayWithTTPActivationEvents()

    data class Error(
        val terminalErrorsWithCode: TerminalErrorsWithCode,
    ) : PayWithTTPActivationEvents()
}

package com.callevik.shared.login.viewModel

import com.callevik.legacy.network.utilities.transport.ConnectionException

/**
 * Exception to represent cancelling of the one-tap UI.
 * @param isTemporarilyBlocked a boolean to indicate that the user is temporarily blocked
 * from being prompted with the one-tap UI
 * @param maybeNoCredentials the prompt was cancelled while showing, so it may have had no accounts to offer
 */
class OneTapCancelledException(
        val isTemporarilyBlocked: Boolean = false,
        val maybeNoCredentials: Boolean = false
) : ConnectionException(Throwable("One tap cancelled"))

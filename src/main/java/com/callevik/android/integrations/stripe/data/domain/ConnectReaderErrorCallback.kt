package com.callevik.android.integrations.stripe.data.domain

import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode

/**
 * Represent a callback for reader connection error
 */
interface ConnectReaderErrorCallback {

    /**
     * Invoked when the reader connection fails
     *
     * @param e An exception
     */
    fun onFailure(e: TerminalErrorsWithCode)
}

package com.callevik.android.integrations.stripe.data.domain

import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode

/**
 * Represent a callback for discover reader error.
 */
interface DiscoverReaderErrorCallback {

    /**
     * Invoked when the discover reader fails
     *
     * @param e An exception
     */
    fun onFailure(e: TerminalErrorsWithCode)
}

package com.callevik.android.integrations.stripe.data.domain

import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode

/**
 * Represent a callback for terminal sdk initialization
 */
interface InitializeSdkCallback {

    /**
     * Invoked when the terminal sdk has been initialized
     *
     */
    fun onSuccess()

    /**
     * Invoked when the terminal sdk initialization fails
     *
     * @param e An exception
     */
    fun onFailure(e: TerminalErrorsWithCode)
}

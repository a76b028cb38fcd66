package com.callevik.android.integrations.stripe.data.domain

import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode

/**
 * Interface that represents a callback for terminal SDK initialization.
 * This will be called whenever there it gets failure and success response from Wisepos SDK initialization.
 *
 * This callback is further used by calling object for getting onSuccess() and onFailure() callback
 */
interface InitializeWiseposSdkCallback {

    /**
     * Called when the terminal sdk has been initialized successfully.
     */
    fun onSuccess()

    /**
     * Called when the terminal sdk failed to initialized due to some error.
     *
     * @param e: TerminalErrorsWithCode type object to get access for getting TerminalException and error code
     */
    fun onFailure(e: TerminalErrorsWithCode)
}

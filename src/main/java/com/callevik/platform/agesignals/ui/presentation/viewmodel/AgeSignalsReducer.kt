/*
 * Turns the outcome of an age signals check into the next screen state: success maps the response
 * to a UI model using a Context, and failure wraps the error in Error.
 */
package com.callevik.platform.agesignals.ui.presentation.viewmodel

import android.content.Context
import com.callevik.platform.agesignals.domain.AgeSignalsError
import com.callevik.platform.agesignals.domain.AgeSignalsResponse
import com.callevik.platform.agesignals.ui.contract.AgeSignalsState
import com.callevik.platform.agesignals.ui.mapper.toUiModel

/** Extends locally the [AgeSignalsState] with state logic to process state changes. */
interface AgeSignalsReducer {
    /**
     * Neither function reads its receiver, so the new state is the same whatever state came
     * before.
     */
    fun AgeSignalsState.onLoadingSuccess(response: AgeSignalsResponse, context: Context): AgeSignalsState =
        AgeSignalsState.Content(uiModel = response.toUiModel(context)) 

    fun AgeSignalsState.onLoadingError(error: AgeSignalsError): AgeSignalsState = AgeSignalsState.Error(error = error)

}

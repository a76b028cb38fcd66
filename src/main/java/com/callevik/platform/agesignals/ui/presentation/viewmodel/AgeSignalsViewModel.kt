/*
 * Drives the age signals screen: it starts in Loading, and a Load event runs the check use case. A
 * Left result becomes Error and a Right result becomes Content, both through the reducer
 * extensions.
 */
package com.callevik.platform.agesignals.ui.presentation.viewmodel

import android.content.Context
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.platform.agesignals.domain.usecase.CheckAgeSignalsUseCase
import com.callevik.platform.agesignals.ui.contract.AgeSignalsEffect
import com.callevik.platform.agesignals.ui.contract.AgeSignalsEvent
import com.callevik.platform.agesignals.ui.contract.AgeSignalsState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AgeSignalsViewModel @Inject constructor(
    private val checkAgeSignalsUseCase: CheckAgeSignalsUseCase,
    @ApplicationContext internal val context: Context,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
) : MviViewModel<AgeSignalsState, AgeSignalsEvent, AgeSignalsEffect>(
    initialState = AgeSignalsState.Loading,
    dispatcher = dispatcher,
), AgeSignalsReducer {

    override suspend fun handleEvent(event: AgeSignalsEvent) {
        when(event) {
            AgeSignalsEvent.Load -> checkAgeSignals()
        }
    }

    /**
     * Each call runs the use case again and replaces the state. The block given to state supplies
     * the AgeSignalsState receiver that the reducer extensions need, and the application context
     * is passed along for mapping the response.
     */
    private suspend fun checkAgeSignals() {
        when(val result = checkAgeSignalsUseCase()) {
            is Either.Left -> state { onLoadingError(result.value) }
            is Either.Right -> state { onLoadingSuccess(result.value, context) }
        }
    }
}

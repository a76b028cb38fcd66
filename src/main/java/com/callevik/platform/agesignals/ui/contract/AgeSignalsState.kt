/*
 * Models the age signals screen as exactly one of three states: loading, content holding a UI
 * model, or an error carrying the domain error.
 */
package com.callevik.platform.agesignals.ui.contract

import com.callevik.android.shared.presentation.State
import com.callevik.platform.agesignals.domain.AgeSignalsError

sealed class AgeSignalsState : State {
    data object Loading : AgeSignalsState()
    data class Content(val uiModel: AgeSignalsUiModel) : AgeSignalsState()
    data class Error(val error: AgeSignalsError) : AgeSignalsState()
}

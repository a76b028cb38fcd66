/*
 * Declares the one-off effects of the age signals screen; NavigateBack is the only one.
 */
package com.callevik.platform.agesignals.ui.contract

import com.callevik.android.shared.presentation.Effect

sealed class AgeSignalsEffect : Effect {
    object NavigateBack : AgeSignalsEffect()
}

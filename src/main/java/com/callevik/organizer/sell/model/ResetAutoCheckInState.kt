/*
 * Reducer that ignores the incoming sell state and always yields the default auto check-in state.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.ui.contract.SellState

internal object ResetAutoCheckInState : (SellState) -> SellState {
    override fun invoke(@Suppress("UNUSED_PARAMETER") currentState: SellState): SellState {
        return SellState.AutoCheckInState.Default
    }
}

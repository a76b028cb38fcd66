/*
 * Ignores the incoming state and always yields the default auto check-in state.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.ui.contract.SellState

private object AutoCheckInDefaultState: (SellState) -> SellState {
    override fun invoke(state: SellState): SellState = SellState.AutoCheckInState.Default
}

/*
 * Ignores the incoming state and always yields the successful auto check-in state.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.ui.contract.SellState

private object AutoCheckInSuccessState: (SellState) -> SellState {
    override fun invoke(state: SellState): SellState = SellState.AutoCheckInState.Success
}

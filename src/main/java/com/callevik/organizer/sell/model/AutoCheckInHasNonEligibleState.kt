/*
 * Ignores the incoming state and always yields the auto check-in error for non-eligible tickets.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.ui.contract.SellState

private object AutoCheckInHasNonEligibleState: (SellState) -> SellState {
    override fun invoke(state: SellState): SellState = SellState.AutoCheckInState.Error.HasNonEligibleTickets
}

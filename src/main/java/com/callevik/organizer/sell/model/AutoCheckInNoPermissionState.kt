/*
 * Ignores the incoming state and always yields the auto check-in no-permission error.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.ui.contract.SellState

private object AutoCheckInNoPermissionState: (SellState) -> SellState {
    override fun invoke(state: SellState): SellState = SellState.AutoCheckInState.Error.NoPermission
}

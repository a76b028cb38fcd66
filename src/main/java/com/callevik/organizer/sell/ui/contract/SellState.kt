/*
 * State tree for auto check-in: default, success, or an error for missing permission or for
 * ineligible tickets.
 */
package com.callevik.organizer.sell.ui.contract

import com.callevik.android.shared.presentation.State

sealed class SellState : State {
    sealed class AutoCheckInState : SellState() {
        data object Default : AutoCheckInState()
        data object Success : AutoCheckInState()

        /**
         * A sealed parent lets callers match every error with one is-check.
         */
        sealed class Error : AutoCheckInState() {
            data object NoPermission : Error()
            data object HasNonEligibleTickets : Error()
        }
    }
}

/*
 * Builds the states of the guest-list add screen: loading, an inline error kept on the form, or a
 * full-screen error whose retry sends a reload event.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel

import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.ui.contract.GuestListAddEvent
import com.callevik.features.guestlist.ui.contract.GuestListAddState
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading

internal interface GuestListAddReducer {
    fun GuestListAddState.showLoading(
        guestListLoading: GuestListLoading
    ): GuestListAddState.Loading {
        return GuestListAddState.Loading(guestListLoading)
    }

    /**
     * An existing Content keeps its other fields and only swaps its error; from any other state a
     * fresh Content is built from the passed name.
     */
    fun GuestListAddState.showInLineError(
        guestListErrorCode: GuestListErrorCode,
        guestListName: String
    ): GuestListAddState {
        return if (this is GuestListAddState.Content) {
            copy(errorMessage = guestListErrorCode)
        } else {
            GuestListAddState.Content(
                guestListName = guestListName,
                errorMessage = guestListErrorCode
            )
        }
    }

    /**
     * Retry is wired lazily: the lambda calls event with Reload only when the retry CTA fires, not
     * when this state is built.
     */
    fun GuestListAddState.showFullScreenError(
        guestListErrorCode: GuestListErrorCode,
        event: (GuestListAddEvent) -> Unit
    ): GuestListAddState {
        return GuestListAddState.Error(
            guestListErrorCode = guestListErrorCode,
            onRetryCtaClick = { event(GuestListAddEvent.Reload) }
        )
    }
}

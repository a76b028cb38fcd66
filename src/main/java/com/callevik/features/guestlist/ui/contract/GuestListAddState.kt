/*
 * States of the add-guest-list screen: editable content with an optional inline error, loading, or
 * a full error with a retry action.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.android.shared.presentation.State
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading

sealed class GuestListAddState : State {
    data class Content(
        val guestListName: String,
        val errorMessage: GuestListErrorCode? = null,
    ) : GuestListAddState()

    data class Loading(
        val guestListLoading: GuestListLoading = GuestListLoading.DEFAULT
    ): GuestListAddState()

    /**
     * Because this data class holds a lambda, two Error states compare equal only if they share
     * the same callback instance.
     */
    data class Error(
        val guestListErrorCode: GuestListErrorCode,
        val onRetryCtaClick: () -> Unit,
    ) : GuestListAddState()
}

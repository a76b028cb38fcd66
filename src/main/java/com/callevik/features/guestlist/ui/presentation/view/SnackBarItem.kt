/*
 * Models which snackbar to show; Success and Error compute their message resource from the wrapped
 * value when built, and may carry a dismiss callback.
 */
package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.domain.model.GuestListErrorCode

sealed class SnackBarItem(
    val messageRes: Int? = null,
    open val onDismiss: () -> Unit = {}
) {

    // None leaves messageRes null.
    data object None : SnackBarItem()

    data class Success(private val guestListSuccess: GuestListSuccess, override val onDismiss: () -> Unit = {}) : SnackBarItem(messageRes = guestListSuccess.toSuccessMessageRes())

    data class Error(private val guestListErrorCode: GuestListErrorCode, override val onDismiss: () -> Unit = {}) : SnackBarItem(messageRes = guestListErrorCode.toErrorMessageRes())
}

/*
 * Gives the status of one permission row: loading, success, or an error with a message.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.devicesetup

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.callevik.android.shared.presentation.State

sealed class PermissionItemViewState : State {
    @Immutable
    data object Loading : PermissionItemViewState()

    @Immutable
    data object Success  : PermissionItemViewState()

    /**
     * `errorText` must be a string resource ID. `onResolveClick` defaults to a no-op.
     */
    data class Error(@param:StringRes val errorText: Int, val onResolveClick: () -> Unit = {}) : PermissionItemViewState()
}

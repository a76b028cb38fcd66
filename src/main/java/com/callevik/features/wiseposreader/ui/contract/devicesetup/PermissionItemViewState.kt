/*
 * Gives each permission row one of three states; only Error carries data: an Int text value and a
 * resolve callback that defaults to a no-op.
 */
package com.callevik.features.wiseposreader.ui.contract.devicesetup

import com.callevik.android.shared.presentation.State

sealed class PermissionItemViewState : State {
    data object Loading : PermissionItemViewState()

    data object Success : PermissionItemViewState()

    data class Error(
        val errorText: Int,
        val onResolveClick: () -> Unit = {}
    ) : PermissionItemViewState()
}

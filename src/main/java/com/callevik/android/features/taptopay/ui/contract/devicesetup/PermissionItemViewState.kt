/*
 * Status of one permission row: done, still loading, or failed with error text and a resolve
 * action.
 */
package com.callevik.android.features.taptopay.ui.contract.devicesetup

import com.callevik.android.shared.presentation.State

sealed class PermissionItemViewState : State {
    data object Success : PermissionItemViewState()
    data object Loading : PermissionItemViewState()
    data class Error(
        val errorText: Int,
        val onResolveClick: () -> Unit = {}
    ) : PermissionItemViewState()
}

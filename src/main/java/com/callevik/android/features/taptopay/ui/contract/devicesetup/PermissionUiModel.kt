/*
 * Pairs a permission item with its row status, which starts as Loading.
 */
package com.callevik.android.features.taptopay.ui.contract.devicesetup

data class PermissionUiModel(
    val permission: PermissionItem,
    val status: PermissionItemViewState = PermissionItemViewState.Loading
)

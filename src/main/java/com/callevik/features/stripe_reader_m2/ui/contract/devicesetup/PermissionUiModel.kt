/*
 * Pairs a permission item with its view state, which defaults to Loading.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.devicesetup

data class PermissionUiModel(
    val permission: PermissionItem,
    val status: PermissionItemViewState = PermissionItemViewState.Loading,
)

/*
 * Pairs a permission item with its row state, which starts as Loading when none is given.
 */
package com.callevik.features.wiseposreader.ui.contract.devicesetup

data class PermissionUiModel(
    val permission: PermissionItem,
    val status: PermissionItemViewState = PermissionItemViewState.Loading
)

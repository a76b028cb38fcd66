/*
 * The screen is either loading or showing device rows with their click handlers. onBackClick is a
 * no-op unless Content is given one.
 */
package com.callevik.organizer.shop.ui.contract

import com.callevik.android.shared.presentation.State

sealed class DeviceShopState(open val onBackClick: () -> Unit = {}) : State {
    object Loading : DeviceShopState()

    // Equality of this data class also compares the lambda references.
    data class Content(
        override val onBackClick: () -> Unit = {},
        val uiModel: List<DeviceShopUiModel>,
        val onItemClick : (DeviceShopUiModel) -> Unit,
    ) : DeviceShopState()
}

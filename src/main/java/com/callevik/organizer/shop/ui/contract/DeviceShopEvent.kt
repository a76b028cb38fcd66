/*
 * Inputs to the shop screen: an initial load, and a tap on one device row.
 */
package com.callevik.organizer.shop.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class DeviceShopEvent: Event {
    data object Load : DeviceShopEvent()
    data class OnItemClick(val deviceShopUiModel: DeviceShopUiModel) : DeviceShopEvent()
}

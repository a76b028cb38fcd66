/*
 * One-off actions from the shop screen: go back, or open a given URL.
 */
package com.callevik.organizer.shop.ui.contract

import com.callevik.android.shared.presentation.Effect

sealed class DeviceShopEffect: Effect {
    data object BackPressed : DeviceShopEffect()
    data class OpenUrl(val urlString: String): DeviceShopEffect()
}

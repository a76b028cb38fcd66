/*
 * One device row on screen, with the ShopUrlContent entry that supplies its URLs.
 */
package com.callevik.organizer.shop.ui.contract

import com.callevik.organizer.shop.data.ShopUrlContent

data class DeviceShopUiModel(
    val deviceName: String,
    val deviceDescription: String,
    val shopUrlEnum: ShopUrlContent
)

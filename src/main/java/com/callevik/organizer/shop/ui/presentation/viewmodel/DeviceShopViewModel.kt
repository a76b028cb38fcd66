/*
 * Shows a fixed list of five devices and turns a tapped item into a link to open. A Load event
 * builds the Content state, whose callbacks send back-press effects and OnItemClick events. Each
 * click reads a saved rent flag to choose between the device's rent and buy URL. The flag is
 * changed only through toggleRentMode, so it can be set at any time before a click.
 */
package com.callevik.organizer.shop.ui.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.organizer.shop.data.ShopUrlContent
import com.callevik.organizer.shop.ui.contract.DeviceShopEffect
import com.callevik.organizer.shop.ui.contract.DeviceShopEvent
import com.callevik.organizer.shop.ui.contract.DeviceShopState
import com.callevik.organizer.shop.ui.contract.DeviceShopUiModel
import javax.inject.Inject

class DeviceShopViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : MviViewModel<DeviceShopState, DeviceShopEvent, DeviceShopEffect>(initialState = DeviceShopState.Loading) {

    /**
     * Kept through savedStateHandle.saveable so the rent choice is restored with the saved state;
     * it starts as false.
     */
    private var isRentEnabled by savedStateHandle.saveable { mutableStateOf(false) }

    override suspend fun handleEvent(event: DeviceShopEvent) {
        when (event) {
            is DeviceShopEvent.Load -> {
                updateContentState()
            }

            is DeviceShopEvent.OnItemClick -> {
                // Passes the flag's value at click time, so toggling after the list is shown still
                // changes which URL the next click opens.
                onItemClick(event.deviceShopUiModel.shopUrlEnum, isRentEnabled)
            }
        }
    }

    private suspend fun onItemClick(shopUrlContent: ShopUrlContent, isRentEnabled: Boolean) {
        // Emits one OpenUrl per click; for example, a STRIPE_M2 click opens its rentUrl when rent
        // is on and its buyUrl otherwise.
        effect {
            if (isRentEnabled) {
                DeviceShopEffect.OpenUrl(shopUrlContent.rentUrl)
            }else{
                DeviceShopEffect.OpenUrl(shopUrlContent.buyUrl)
            }
        }
    }

    private suspend fun updateContentState() {
        // Every entry takes its name and description from the same ShopUrlContent constant it
        // stores, so the text and URLs cannot drift apart.
        val deviceShopUiModelList = listOf(
            DeviceShopUiModel(
                deviceName = ShopUrlContent.ZEBRA.deviceName,
                deviceDescription = ShopUrlContent.ZEBRA.deviceDescription,
                shopUrlEnum = ShopUrlContent.ZEBRA,),
            DeviceShopUiModel(
                deviceName = ShopUrlContent.STRIPE_WISEPOS.deviceName,
                deviceDescription = ShopUrlContent.STRIPE_WISEPOS.deviceDescription,
                shopUrlEnum = ShopUrlContent.STRIPE_WISEPOS,),
            DeviceShopUiModel(
                deviceName = ShopUrlContent.STRIPE_M2.deviceName,
                deviceDescription = ShopUrlContent.STRIPE_M2.deviceDescription,
                shopUrlEnum = ShopUrlContent.STRIPE_M2,),
            DeviceShopUiModel(
                deviceName = ShopUrlContent.BOCA_PRINTER.deviceName,
                deviceDescription = ShopUrlContent.BOCA_PRINTER.deviceDescription,
                shopUrlEnum = ShopUrlContent.BOCA_PRINTER,),
            DeviceShopUiModel(
                deviceName = ShopUrlContent.STAR_PRINTER.deviceName,
                deviceDescription = ShopUrlContent.STAR_PRINTER.deviceDescription,
                shopUrlEnum = ShopUrlContent.STAR_PRINTER,),
        )

        // The item callback sends an event instead of opening a URL itself, so the rent-or-buy
        // choice stays in onItemClick.
        state {
            DeviceShopState.Content(
                onBackClick = {
                    effect {
                        DeviceShopEffect.BackPressed
                    }
                },
                uiModel = deviceShopUiModelList,
                onItemClick = { deviceShopUiModel ->
                    event(DeviceShopEvent.OnItemClick(deviceShopUiModel))
                },
            )
        }
    }

    /**
     * Only flips the flag and does not rebuild the state; the change shows up on the next item
     * click.
     */
    fun toggleRentMode() {
        isRentEnabled = !isRentEnabled
    }

    fun isRentModeEnabled(): Boolean = isRentEnabled

}

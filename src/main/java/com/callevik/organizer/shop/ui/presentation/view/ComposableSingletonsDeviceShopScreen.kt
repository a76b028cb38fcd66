/*
 * Supplies one reusable composable block that renders the device shop screen in its content state,
 * fed a fixed two-item device list and empty callbacks, with the toolbar hidden and back
 * navigation doing nothing.
 */
package com.callevik.organizer.shop.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callevik.organizer.shop.data.ShopUrlContent
import com.callevik.organizer.shop.ui.contract.DeviceShopState
import com.callevik.organizer.shop.ui.contract.DeviceShopUiModel

// Shared composable content: the shop screen filled with sample devices and no-op callbacks.
internal object ComposableSingletonsDeviceShopScreen {
    /**
     * Created once with a constant key and tracked set to false, so every caller gets the same
     * lambda instance.
     */
    val lambda1: ComposableLambda =
        composableLambdaInstance(
            key = 1805041453,
            tracked = false,
            block =
                @Composable {
                    // Each entry pairs a title, a market-support note and a shop link constant,
                    // and the list is rebuilt on every run of the block.
                    val items =
                        listOf(
                            DeviceShopUiModel(
                                "Scanner : Zebra",
                                "Supported in all markets",
                                ShopUrlContent.ZEBRA,
                            ),
                            DeviceShopUiModel(
                                "Card Reader : Stripe WisePOS",
                                "Supported in US only",
                                ShopUrlContent.STRIPE_WISEPOS,
                            ),
                        )
                    // Both positional lambdas given to Content are empty, so any action they would
                    // trigger has no effect.
                    DeviceShopScreen(
                        uiState =
                            DeviceShopState.Content(
                                {},
                                items,
                                {},
                            ),
                        showToolbar = false,
                        navigateBack = {},
                    )
                },
        )
}

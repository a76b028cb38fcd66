/*
 * Holds one reusable composable block that draws the device shop screen in its loading state, with
 * the toolbar hidden.
 */
package com.callevik.organizer.shop.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callevik.organizer.shop.ui.contract.DeviceShopState

// Shared composable content: the shop screen in its loading state without a toolbar.
internal object ComposableSingletonsDeviceShopFragment {
    /**
     * Created once with a constant key and tracked set to false, so every caller gets the same
     * instance.
     */
    val lambda1: ComposableLambda =
        composableLambdaInstance(
            key = 1921467599,
            tracked = false,
            block =
                @Composable {
                    // navigateBack is an empty lambda, so a back action here does nothing.
                    DeviceShopScreen(
                        uiState = DeviceShopState.Loading,
                        showToolbar = false,
                        navigateBack = {},
                    )
                },
        )
}

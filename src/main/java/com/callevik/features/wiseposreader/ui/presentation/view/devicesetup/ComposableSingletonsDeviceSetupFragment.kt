/*
 * Holds one stored composable lambda that draws DeviceSetupScreen in its Loading state, with no
 * theme wrapped around it.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.devicesetup

import androidx.compose.runtime.Composable
import com.callevik.features.wiseposreader.ui.contract.devicesetup.DeviceSetupViewState

@Suppress("FunctionName")
object ComposableSingletonsDeviceSetupFragment {
    internal val lambda1: @Composable () -> Unit =
        {
            DeviceSetupScreen(
                state = DeviceSetupViewState.Loading(),
            )
        }
}

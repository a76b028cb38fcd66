/*
 * Holds one stored composable lambda that draws DeviceSetupScreen in its Loading state.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate

import androidx.compose.runtime.Composable
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupViewState

/**
 * Composable singletons for [TTPDeviceSetupFragment].
 */
internal object ComposableSingletonsTTPDeviceSetupFragmentKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        DeviceSetupScreen(state = DeviceSetupViewState.Loading())
    }
}

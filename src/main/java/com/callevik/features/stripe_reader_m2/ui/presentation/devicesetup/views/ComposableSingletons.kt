/*
 * Keeps one composable lambda, created once and reused on every access, that shows
 * DeviceSetupScreen in a LoadDeviceSetup state built with the value 1.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.DeviceSetupViewState

internal object `ComposableSingletons$DeviceSetupFragmentKt` {
    val `lambda-1` = composableLambdaInstance(
        861693699,
        false,
        @Composable {
            DeviceSetupScreen(
                DeviceSetupViewState.LoadDeviceSetup(1),
            )
        },
    ) as @Composable () -> Unit
}

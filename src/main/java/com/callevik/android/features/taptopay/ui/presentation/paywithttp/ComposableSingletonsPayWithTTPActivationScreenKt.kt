/*
 * Keeps one reassignable composable lambda in a singleton object. When invoked, it renders
 * PayWithTTPActivationScreen with the Loading view state.
 */
package com.callevik.android.features.taptopay.ui.presentation.paywithttp

import androidx.compose.runtime.Composable

import com.callevik.android.features.taptopay.ui.contract.paywithttp.PayWithTTPActivationViewState

@Suppress("ClassName")
object `ComposableSingletons$PayWithTTPActivationScreenKt` {

    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-1`: @Composable () -> Unit = {
        PayWithTTPActivationScreen(
            state = PayWithTTPActivationViewState.Loading
        )
    }
}

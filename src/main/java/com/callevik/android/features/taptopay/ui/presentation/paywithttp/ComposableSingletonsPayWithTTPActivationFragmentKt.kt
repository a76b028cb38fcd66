package com.callevik.android.features.taptopay.ui.presentation.paywithttp

import androidx.compose.runtime.Composable

import com.callevik.android.features.taptopay.ui.contract.paywithttp.PayWithTTPActivationViewState

@Suppress("ClassName")
object `ComposableSingletons$PayWithTTPActivationFragmentKt` {

    /**
     * The suppression lets the property keep its hyphenated, backtick-quoted name.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-1`: @Composable () -> Unit = {
        PayWithTTPActivationScreen(
            state = PayWithTTPActivationViewState.Loading
        )
    }
}

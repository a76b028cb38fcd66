/*
 * Holds one stored composable lambda, `lambda-1`, which renders the fragment loading content when
 * invoked from composition.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPayWithTTPActivationFragmentKt {
    @Suppress("PropertyName")
    internal val `lambda-1`: @Composable () -> Unit = { PayWithTTPActivationFragmentLoadingContent() }
}

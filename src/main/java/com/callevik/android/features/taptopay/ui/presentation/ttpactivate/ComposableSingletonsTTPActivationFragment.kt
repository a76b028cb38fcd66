/*
 * Keeps one lambda, built once and reused, that renders the activation screen, so every caller
 * shares the same instance.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationViewState

// Shared composable lambda that shows the activation screen in its loading state
object `ComposableSingletons$TTPActivationFragmentKt` {
    /**
     * The cast gives the lambda a plain two-argument function type, hence the suppressed unchecked
     * warning.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -674812618, false,
        @Composable {
            // The state is fixed at Loading, so output never varies.
            TTPActivationScreen(TTPActivationViewState.Loading)
        }
    ) as Function2<Composer, Int, Unit>
}

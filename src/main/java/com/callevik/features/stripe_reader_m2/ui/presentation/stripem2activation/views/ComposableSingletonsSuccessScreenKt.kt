/*
 * Holds two composable lambdas that render SuccessScreen with the same fixed registration code, so
 * both draw identical output.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSuccessScreenKt {
    @JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        SuccessScreen(
            registrationCode = "STRM25211125433"
        )
    }

    @JvmField
    var lambda2: @Composable () -> Unit = @Composable {
        SuccessScreen(
            registrationCode = "STRM25211125433"
        )
    }
}

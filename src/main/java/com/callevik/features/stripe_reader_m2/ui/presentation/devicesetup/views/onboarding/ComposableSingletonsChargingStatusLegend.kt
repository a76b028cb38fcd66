/*
 * Keeps two stored composable lambdas that each draw ChargingStatusLegendM2 with its default
 * arguments and take no input of their own.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable

object ComposableSingletonsChargingStatusLegendKt {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            ChargingStatusLegendM2()
        }

    /**
     * This is identical to lambda_1, so both show the same legend.
     */
    @Suppress("ktlint")
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            ChargingStatusLegendM2()
        }
}

/*
 * Keeps two composable lambdas that each show StripeM2Onboarding1 with an empty continue callback.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable

object ComposableSingletonsStripeM2Onboarding1Kt {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            StripeM2Onboarding1(onContinueClick = {})
        }

    /**
     * This is identical to lambda_1, so tapping continue in either one does nothing.
     */
    @Suppress("ktlint")
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            StripeM2Onboarding1(onContinueClick = {})
        }
}

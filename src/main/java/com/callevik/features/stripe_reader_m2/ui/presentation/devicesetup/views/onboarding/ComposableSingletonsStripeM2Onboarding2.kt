/*
 * Keeps two composable lambdas that each render StripeM2Onboarding2 with the same arguments.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable

object ComposableSingletonsStripeM2Onboarding2Kt {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            StripeM2Onboarding2(
                onContinueClick = {}
            )
        }

    @Suppress("ktlint")
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            // Like lambda_1, this passes a no-op onContinueClick, so the continue action has no
            // effect here.
            StripeM2Onboarding2(
                onContinueClick = {}
            )
        }
}

/*
 * Holds two composable lambdas that each render AddACardReaderIntro with the same arguments.
 * Because they are vals on an object, each lambda is built once and reused on every call.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable

object ComposableSingletonsAddACardReaderIntroKt {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // One page and a no-op continue, so tapping continue does nothing here.
            AddACardReaderIntro(
                pageCount = 1,
                onContinueClick = {},
            )
        }

    /**
     * This makes the same call as lambda_1 with identical arguments, so the two lambdas render the
     * same intro.
     */
    @Suppress("ktlint")
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            AddACardReaderIntro(
                pageCount = 1,
                onContinueClick = {},
            )
        }
}

package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable

object ComposableSingletonsAddACardReaderIntroKt {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // One reader is required and confirm is a no-op, so tapping confirm does nothing here.
            AddACardReaderIntro(
                readersRequired = 1,
                onConfirm = {},
            )
        }

    @Suppress("ktlint")
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            AddACardReaderIntro(
                readersRequired = 1,
                onConfirm = {},
            )
        }
}

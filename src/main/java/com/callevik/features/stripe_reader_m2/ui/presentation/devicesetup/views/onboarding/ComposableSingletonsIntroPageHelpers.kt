/*
 * Stores five composable lambdas built from the intro page helpers. Two draw the continue button
 * with the continue_label string and an empty callback, one draws the first intro image with its
 * title, and two draw the three first-page bullets. None of them takes parameters, so each always
 * shows the same resources.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable
import com.callevik.features.stripereaderm2.ui.R

object ComposableSingletonsIntroPageHelpersKt {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // With an empty onContinue, tapping this button triggers nothing.
            IntroPageContinueButton(
                labelId = R.string.continue_label,
                onContinue = {},
            )
        }

    @Suppress("ktlint")
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            IntroPageContinueButton(
                labelId = R.string.continue_label,
                onContinue = {},
            )
        }

    @Suppress("ktlint")
    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            IntroPageImage(
                iconRes = R.drawable.ic_stripe_m2_onboarding2,
                titleRes = R.string.intro_page1_title,
            )
        }

    @Suppress("ktlint")
    internal val lambda_4: @Composable () -> Unit =
        @Composable {
            // The three string ids are passed in this order, bullet1 through bullet3.
            BulletPointList(
                listOf(
                    R.string.intro_page1_bullet1,
                    R.string.intro_page1_bullet2,
                    R.string.intro_page1_bullet3,
                )
            )
        }

    @Suppress("ktlint")
    internal val lambda_5: @Composable () -> Unit =
        @Composable {
            // This uses the same three ids as lambda_4, and the trailing comma does not change the
            // call.
            BulletPointList(
                listOf(
                    R.string.intro_page1_bullet1,
                    R.string.intro_page1_bullet2,
                    R.string.intro_page1_bullet3,
                ),
            )
        }
}

/*
 * Renders the second Stripe M2 onboarding page inside EBTheme for the IDE preview pane, in a light
 * and a dark variant that differ only in the nightMode flag.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class IntroPage2Preview {

    @Composable
    @Preview(name = "IntroPage2Preview.kt - intro2 light")
    fun IntroPage2PreviewLight() {
        EBTheme(nightMode = false) {
            StripeM2Onboarding2(onContinueClick = {})
        }
    }

    @Composable
    @Preview(
        name = "IntroPage2Preview.kt - intro2 dark"
    )
    fun IntroPage2PreviewDark() {
        EBTheme(nightMode = true) {
            // The continue callback is an empty lambda, so tapping the button in an interactive
            // preview does nothing.
            StripeM2Onboarding2(onContinueClick = {})
        }
    }
}

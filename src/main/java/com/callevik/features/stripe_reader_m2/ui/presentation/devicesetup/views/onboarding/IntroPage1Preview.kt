/*
 * Renders the first Stripe M2 onboarding page inside EBTheme for the IDE preview pane, once with
 * nightMode true and once false, so both colour schemes can be checked without running the app.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class IntroPage1Preview {

    @Composable
    @Preview(name = "IntroPage1Preview.kt - intro1 night")
    fun IntroPage1Preview() {
        EBTheme(nightMode = true) {
            // The click handler is empty because a preview takes no input.
            StripeM2Onboarding1(onContinueClick = {})
        }
    }

    @Composable
    @Preview(name = "IntroPage1Preview.kt - intro1 light")
    fun IntroPage1LightPreview() {
        EBTheme(nightMode = false) {
            StripeM2Onboarding1(onContinueClick = {})
        }
    }
}

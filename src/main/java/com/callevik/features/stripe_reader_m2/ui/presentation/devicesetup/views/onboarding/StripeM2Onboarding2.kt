/*
 * Draws the second Stripe M2 onboarding page in the same column layout as the first page. It shows
 * progress at step 2, a title, a single bullet point, an image, a bold charging-status heading
 * with its legend, and a continue button. Like the first page, it keeps no state and reports only
 * the continue click to its caller.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.features.stripe_reader_m2.ui.presentation.theme.StripeM2Variables
import com.callevik.features.stripereaderm2.ui.R

@Composable
internal fun StripeM2Onboarding2(onContinueClick: () -> Unit, modifier: Modifier = Modifier.fillMaxSize()) {
    // As on the first page, padding comes before background, so the background colour fills only
    // the inner area and does not paint the outer margin.
    Column(
        modifier = modifier
            .padding(Spacing.normal)
            .background(EBTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DeterminateProgress(StripeM2Variables.IntroPageProgressStep2)

        // Body
        Spacer(Modifier.height(Spacing.normal))
        // Unlike the first page, this page has no separate headline, and its title uses the large
        // body style.
        EBBodyLargeText(text = stringResource(id = R.string.intro_page2_title))

        // List
        Spacer(Modifier.height(Spacing.normal))
        BulletPointList(listOf(R.string.intro_page2_bullet1))

        // Image
        IntroPageImage(R.drawable.ic_stripe_m2_onboarding2, R.string.intro_page2_image_description)

        // Legend
        EBBodySmallBoldText(text = stringResource(id = R.string.intro_page2_charging_status))
        // This gap separates the charging-status heading from the legend drawn by
        // ChargingStatusLegendM2.
        Spacer(Modifier.height(Spacing.normal))
        ChargingStatusLegendM2()

        // Continue Button
        Spacer(Modifier.height(Spacing.xLarge))
        // This receives its own modifier, so the caller's size and other settings for the Column
        // do not apply to the button.
        IntroPageContinueButton(
            R.string.intro_page2_continue_button,
            { onContinueClick() },
            Modifier,
        )
    }
}

/*
 * Draws the first Stripe M2 onboarding page as a top- and start-aligned column: progress at step
 * 1, a headline, body text, three bullet points, an image and a continue button. It keeps no
 * state, and the page is left only through onContinueClick, which the button's lambda forwards to.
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
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.features.stripe_reader_m2.ui.presentation.theme.StripeM2Variables
import com.callevik.features.stripereaderm2.ui.R

/**
 * The default modifier fills the screen, but a caller who passes their own modifier replaces that
 * default, so they must add a size themselves if the page should fill its parent.
 */
@Composable
internal fun StripeM2Onboarding1(onContinueClick: () -> Unit, modifier: Modifier = Modifier.fillMaxSize()) {
    // Padding is applied before background, so the background colour covers only the area inside
    // the padding and not the outer Spacing.normal margin.
    Column(
        modifier = modifier
            .padding(Spacing.normal)
            .background(EBTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Progress bar
        DeterminateProgress(StripeM2Variables.IntroPageProgressStep1)

        // Headline
        Spacer(Modifier.height(Spacing.normal))
        EBBodyMediumText(text = stringResource(id = R.string.intro_page1_title))

        // Body
        EBBodyLargeText(text = stringResource(id = R.string.intro_page1_subtitle))

        // List
        Spacer(Modifier.height(Spacing.normal))
        BulletPointList(
            listOf(R.string.intro_page1_bullet1, R.string.intro_page1_bullet2, R.string.intro_page1_bullet3)
        )

        // Image
        IntroPageImage(R.drawable.ic_stripe_m2_onboarding1, R.string.intro_page1_image_description)

        // Continue Button
        IntroPageContinueButton(R.string.intro_page1_continue_button, { onContinueClick() }, Modifier)
    }
}

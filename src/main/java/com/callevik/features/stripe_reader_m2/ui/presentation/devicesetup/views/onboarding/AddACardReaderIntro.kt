/*
 * Renders the card-reader onboarding intro screen, picking one of two onboarding pages by page
 * number and passing the continue callback through to it. It also provides a thin determinate
 * progress bar in the feature's green over the theme's onBackground track.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.features.stripe_reader_m2.ui.presentation.theme.StripeM2Variables

/**
 * Onboarding intro for adding a card reader.
 * Shows the first onboarding page when pageCount is 1, otherwise the second.
 */
@Composable
fun AddACardReaderIntro(
    pageCount: Int,
    onContinueClick: () -> Unit,
) {
    // The Scaffold's inner padding is wrapped in SafePaddingValues before use, and background
    // comes before padding in the chain, so the background colour also fills the padded edges.
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(EBTheme.colors.background)
                .padding(SafePaddingValues(innerPadding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Any value other than exactly 1, including 0 or a negative count, falls through to
            // the second page.
            if (pageCount == 1) {
                StripeM2Onboarding1(onContinueClick = { onContinueClick() })
            } else {
                StripeM2Onboarding2(onContinueClick = { onContinueClick() })
            }
        }
    }
}

/**
 * Draws a full-width bar 4dp high; clip comes after height, so the 3dp rounded corners apply to
 * that 4dp bar.
 */
@Composable
fun DeterminateProgress(progress: Float) {
    // Out-of-range input is clamped first, e.g. 1.4 becomes 1 (full bar) and -0.2 becomes 0 (empty
    // bar).
    LinearProgressIndicator(
        progress = progress.coerceIn(0f, 1f),
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp)
            .clip(RoundedCornerShape(3.dp)),
        color = StripeM2Variables.DOCSGreen,
        backgroundColor = EBTheme.colors.onBackground,
    )
}

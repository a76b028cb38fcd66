/*
 * Shows a six-step payment tutorial as a sheet pinned to the bottom of a dimmed full-screen
 * backdrop. One step counter in PaymentTutorialBottomSheet drives the whole sheet: the private
 * helpers turn it into the image, the highlighted title, the subtitle and the active progress dot.
 * The primary button moves the counter forward, and on the last step it calls onDismiss instead.
 * The counter goes back to zero each time isVisible becomes true, so every opening starts at the
 * first step. Tapping the backdrop or the close icon also calls onDismiss, and the caller must set
 * isVisible to false for the sheet to go away.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.titleText
import com.callevik.android.theme.color.ui200
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBHeadingXSmallText
import com.callevik.features.stripereaderm2.ui.R

/**
 * When isVisible is false this composable draws nothing but stays in composition, so its
 * remembered step outlives the time the sheet is hidden.
 */
@Composable
fun PaymentTutorialBottomSheet(
    isVisible: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    // Holds the zero-based step, kept in the range 0 to 5 by the next-button callback below.
    var currentStep by remember { mutableIntStateOf(0) }

    // Keyed on isVisible, so it runs on first composition and on each change of visibility. Hiding
    // the sheet leaves the step as it is, and the reset happens only on the change to visible. The
    // effect runs after composition, so the reset takes effect on the recomposition that follows.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            currentStep = 0 // Reset to first step when sheet becomes visible
        }
    }

    // The backdrop's clickable dismisses on any tap outside the sheet. The sheet's own empty
    // clickable stops taps inside it from reaching the backdrop.
    if (isVisible) {
        // Full screen overlay
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable { onDismiss() }
        ) {
            // Bottom sheet content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .clickable { /* Consume click events */ }
                    .background(
                        EBTheme.colors.background,
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .padding(Spacing.normal)
            ) {
                // Header with title and close button
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight makes the title block fill the width left after the close button,
                    // so the centred title is centred within that space and not across the whole
                    // row.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        EBHeadingXSmallText(
                            text = stringResource(id = R.string.tutorial_title),
                            textAlign = TextAlign.Center
                        )
                        EBBodySmallText(
                            text = stringResource(id = R.string.tutorial_subtitle),
                            modifier = Modifier.padding(Spacing.small)
                        )
                    }
                    // Dismisses directly, the same as a backdrop tap, without going through the
                    // remaining steps.
                    IconButton(
                        onClick = onDismiss
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Go back"
                        )
                    }
                }
                Spacer(modifier = Modifier.height(Spacing.xLarge))

                // Step image and description
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // ContentScale.Inside only shrinks a drawable that does not fit the
                    // full-width, 300dp-high area and never enlarges a smaller one.
                    Image(
                        painter = painterResource(getTutorialImageResource(currentStep)),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(300.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Inside
                    )
                    Spacer(modifier = Modifier.height(Spacing.xLarge))

                    // Shows the step's title pill and subtitle, taken from the same currentStep as
                    // the image above.
                    TutorialStatusIndicators(currentStep)

                }

                Spacer(modifier = Modifier.height(Spacing.xLarge))

                // Navigation dots and next button
                TutorialProgressIndicators(
                    currentStep = currentStep,
                    totalSteps = 6,
                    onNextPressed = {
                        if (currentStep < 6 - 1) {
                            // With six steps, presses on steps 0 to 4 advance the counter. For
                            // example, pressing on step 4 moves to step 5, where the button label
                            // changes to close.
                            currentStep++
                        } else {
                            // On step 5 the press dismisses instead of incrementing, so
                            // currentStep never passes 5. The literal 6 must match the number of
                            // branches in the step helpers.
                            onDismiss()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Maps steps 0 to 5 to their drawables. Any other value falls back to the step 0 image instead of
 * failing.
 */
@Composable
private fun getTutorialImageResource(step: Int): Int {
    return when (step) {
        0 -> R.drawable.ic_reader_single_dot
        1 -> R.drawable.ic_payment_tute2
        2 -> R.drawable.ic_payment_tute3
        3 -> R.drawable.ic_payment_tute4
        4 -> R.drawable.ic_payment_tute5
        5 -> R.drawable.ic_payment_tute6
        else -> R.drawable.ic_reader_single_dot
    }
}

/**
 * Resolves the step title through stringResource, so it can only be called during composition.
 * Out-of-range steps get the step 0 title.
 */
@Composable
private fun getTutorialTitle(step: Int): String {
    return when (step) {
        0 -> stringResource(id = R.string.tutorial_step0_title)
        1 -> stringResource(id = R.string.tutorial_step1_title)
        2 -> stringResource(id = R.string.tutorial_step2_title)
        3 -> stringResource(id = R.string.tutorial_step3_title)
        4 -> stringResource(id = R.string.tutorial_step4_title)
        5 -> stringResource(id = R.string.tutorial_step5_title)
        else -> stringResource(id = R.string.tutorial_step0_title)
    }
}

/**
 * Works like the title lookup but for subtitles, with the same step 0 fallback.
 */
@Composable
private fun getTutorialSubtitle(step: Int): String {
    return when (step) {
        0 -> stringResource(id = R.string.tutorial_step0_subtitle)
        1 -> stringResource(id = R.string.tutorial_step1_subtitle)
        2 -> stringResource(id = R.string.tutorial_step2_subtitle)
        3 -> stringResource(id = R.string.tutorial_step3_subtitle)
        4 -> stringResource(id = R.string.tutorial_step4_subtitle)
        5 -> stringResource(id = R.string.tutorial_step5_subtitle)
        else -> stringResource(id = R.string.tutorial_step0_subtitle)

    }
}

/**
 * Draws the current step's title inside a gradient pill, with the centred subtitle below it.
 */
@Composable
private fun TutorialStatusIndicators(currentStep: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // In Compose, Offset.Infinite as the start resolves to the bottom-right corner of the
        // drawing area. The first colour therefore sits bottom-right and fades to the second
        // colour at the top-left. Both colours are fixed and do not come from the theme.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(0xFFCEFF58), Color(0xFFF0F9D8)),
                        start = Offset.Infinite,
                        end = Offset.Zero
                    ),
                    shape = RoundedCornerShape(
                        dimensionResource(id = R.dimen.tutorial_status_corner_radius)
                    )
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.tutorial_status_padding),
                    vertical = Spacing.small
                )
        ) {
            // Uses a fixed text colour instead of a theme colour, so it stays matched to the fixed
            // gradient behind it in every theme.
            EBBodyLargeText(
                text = getTutorialTitle(currentStep),
                color = Color(0xFF222222)
            )
        }

        EBBodyMediumText(
            text = getTutorialSubtitle(currentStep),
            modifier = Modifier.padding(Spacing.small),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws one dot per step with the current one highlighted, then the full-width primary button.
 * Changing the step is left to onNextPressed.
 */
@Composable
private fun TutorialProgressIndicators(
    currentStep: Int,
    totalSteps: Int,
    onNextPressed: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Navigation dots
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For totalSteps 6 and currentStep 2, this draws six dots and only the third uses the
            // title colour.
            repeat(totalSteps) { index ->
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.tutorial_progress_dot_size))
                        .background(
                            color = if (index == currentStep) {
                                EBTheme.colors.titleText
                            } else {
                                EBTheme.colors.ui200
                            },
                            shape = CircleShape
                        )
                )
                // Spacers go only between dots, so six dots get five gaps and the row has no
                // trailing space to pull it off centre.
                if (index < totalSteps - 1) {
                    Spacer(
                        modifier = Modifier.width(
                            dimensionResource(id = R.dimen.tutorial_progress_dot_spacing)
                        )
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(Spacing.large))

        // Next button, or close button on the last step
        val buttonText = if (currentStep == totalSteps - 1) {
            // The label switches on the same last index at which the caller's callback dismisses,
            // so the two stay consistent only while both use the same total.
            stringResource(id = R.string.tutorial_close)
        } else {
            stringResource(id = R.string.tutorial_next_button)
        }

        // The button only forwards the press. Whether it advances or dismisses is decided by the
        // caller's onNextPressed.
        EBButtonPrimary(
            text = buttonText,
            onClick = onNextPressed,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.normal, end = Spacing.normal)
        )
    }
}

/*
 * Shows a full-screen overlay that explains multi-slot check-in, offers a button to turn it on,
 * and gives several ways to dismiss it. The caller supplies two callbacks. onClose fires from the
 * close icon, from the "Not right now" text, and from any tap on the backdrop that no clickable
 * child handles. onEnableMultiSession fires only from the primary button. The overlay keeps no
 * state of its own, so the caller decides when it appears and when it goes away.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.brandBackground
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBHeadingLargeText
import com.callevik.organizer.R
import com.callevik.shared.utilities.openUrlInChromeCustomTab

@Composable
fun LearnMoreOverlay(
    onClose: () -> Unit,
    onEnableMultiSession: () -> Unit
) {
    // The context is read here, during composition, because the click lambda for the help link
    // runs later as an event handler, where composition locals cannot be read.
    val context = LocalContext.current
    // The Box layers the close icon, the centred content and the bottom link over one backdrop,
    // and its clickable makes stray taps dismiss the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.brandBackground)
            .clickable(onClick = onClose)
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(Spacing.normal)
        ) {
            // Color.Unspecified turns off tinting, so the drawable keeps its own colours instead
            // of taking the current content colour.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close",
                tint = Color.Unspecified
            )
        }

        // The column wraps its content and is centred in the Box, so its content stays vertically
        // centred whatever the screen height.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_session_click),
                contentDescription = null,
                modifier = Modifier.size(160.dp)
            )

            Spacer(modifier = Modifier.height(Spacing.large))

            // The explicit newline forces the two-line heading, and centred alignment keeps both
            // lines symmetric.
            EBHeadingLargeText(
                text = "Less Tapping.\nMore Flow.",
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(Spacing.large))

            EBBodySmallText(
                text = stringResource(R.string.multi_session_learn_more_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.large),
                color = Color.White,
                textAlign = TextAlign.Center
            )

            // This gap is larger than the earlier ones, which sets the actions apart from the
            // explanatory text.
            Spacer(modifier = Modifier.height(Spacing.xxLarge))

            // spacedBy places Spacing.normal between the button and the dismiss text without
            // separate spacers.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.large),
                verticalArrangement = Arrangement.spacedBy(Spacing.normal),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                EBButtonPrimary(
                    text = "Enable Multi-Slot Check-in",
                    onClick = onEnableMultiSession,
                    modifier = Modifier.fillMaxWidth()
                )

                // clickable comes before padding, so the vertical padding is part of the tap area
                // and the target is taller than the text.
                EBBodyMediumText(
                    text = "Not right now",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClose)
                        .padding(vertical = Spacing.normal),
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Aligned to BottomCenter, the link stays pinned to the bottom edge, apart from the
        // centred column.
        EBBodyMediumText(
            text = stringResource(R.string.learn_more),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clickable {
                    // Tapping the link opens the help article through the captured context, and
                    // the overlay stays open.
                    context.openUrlInChromeCustomTab(
                        "https://www.callevik.com/help/en-us/articles/741083/how-to-check-in-attendees-at-the-event-with-callevik-organizer/",
                        false
                    )
                }
                .padding(vertical = Spacing.large),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}

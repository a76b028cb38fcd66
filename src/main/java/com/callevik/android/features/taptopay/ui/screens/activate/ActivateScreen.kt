/*
 * Renders a full-screen tap to pay activation prompt with ConstraintLayout: a close icon at the
 * top-start, an illustration sized to the space left between that icon and a bottom section, and a
 * bottom column of title, description, availability row and two buttons. The screen holds no state
 * of its own and forwards each tap to the caller through onActivate, onSkip or onClose.
 */
package com.callevik.android.features.taptopay.ui.screens.activate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.screens.views.TapToPayAvailabilityIndicatorRow
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonLink
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.ui.icons.CrossIconSize
import com.callevik.android.ui.icons.EBCrossIcon
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBHeadingSmallText

/**
 * Each callback runs only when its control is clicked, so navigation and activation stay with the
 * caller.
 */
@Composable
internal fun ActivateScreen(
    onActivate: () -> Unit,
    onSkip: () -> Unit,
    onClose: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
    ) {
        // The image's constraints refer to both other references, so all three are created
        // together before any constrainAs block.
        val (crossIcon, image, bottomSection) = createRefs()
        EBCrossIcon(
            modifier = Modifier
                .constrainAs(crossIcon) {
                    // Padding is applied after constrainAs, so it insets the icon from the corner
                    // inside its constrained bounds.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(start = Spacing.normal, top = Spacing.normal),
            iconSize = CrossIconSize.Normal,
            tint = EBTheme.colors.bodyText,
            onClick = onClose,
        )
        Image(
            painter = painterResource(R.drawable.ic_tap_to_pay_activate),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                // Linking to the icon's bottom and end places the image below and to the right of
                // the close icon rather than under it.
                top.linkTo(crossIcon.bottom)
                start.linkTo(crossIcon.end)
                end.linkTo(parent.end)
                bottom.linkTo(bottomSection.top, Spacing.normalLarge)
                // The height becomes the vertical gap between the icon and the bottom section
                // minus the normalLarge margin, and FillHeight scales the drawable to that height
                // with its width following the aspect ratio.
                height = Dimension.fillToConstraints
            },
            alignment = Alignment.Center,
            contentScale = ContentScale.FillHeight,
        )
        Column(
            modifier = Modifier
                .constrainAs(bottomSection) {
                    // Only the bottom and start are anchored, so this column sits at the screen
                    // bottom and the image absorbs all remaining height.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .background(
                    color = EBTheme.colors.background,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EBHeadingSmallText(
                text = stringResource(R.string.tap_to_pay_activate_title),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = Spacing.large)
                    .padding(horizontal = Spacing.xLarge),
            )
            EBBodySmallText(
                text = stringResource(R.string.tap_to_pay_activate_description),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(vertical = Spacing.normal)
                    .padding(horizontal = Spacing.xLarge),
            )
            TapToPayAvailabilityIndicatorRow()
            // The horizontal padding comes before fillMaxWidth, so the button spans the full width
            // minus normalLarge on each side.
            EBButtonPrimary(
                text = stringResource(R.string.tap_to_pay_activate_button),
                onClick = { onActivate() },
                modifier = Modifier
                    .padding(horizontal = Spacing.normalLarge)
                    .padding(top = Spacing.xLarge)
                    .padding(bottom = Spacing.normal)
                    .fillMaxWidth(),
            )
            // Uses the same horizontal inset as the primary button so both buttons line up.
            EBButtonLink(
                text = stringResource(R.string.tap_to_pay_activate_skip_action_skip),
                onClick = { onSkip() },
                modifier = Modifier
                    .padding(horizontal = Spacing.normalLarge)
                    .padding(bottom = Spacing.large)
                    .fillMaxWidth(),
            )
        }
    }
}

/*
 * Renders the tap-to-pay activation screen from a view state; only the Success state draws
 * anything, and every other state leaves the screen empty. Within the Success layout, a close icon
 * is pinned top-start and a text-and-buttons section is pinned to the bottom. The hero image
 * stretches into the vertical space between those two. The activate button calls onActivateClick,
 * while both the close icon and the skip link call onBackPress; both callbacks default to no-ops,
 * so previews can call the screen with just a state.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateViewState
import com.callevik.android.features.taptopay.ui.presentation.common.views.TapToPayAvailabilityIndicatorRow
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonLink
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBHeadingSmallText
import com.callevik.android.ui.icons.CrossIconSize
import com.callevik.android.ui.icons.EBCrossIcon

/**
 * Stateless: everything shown comes from the state argument and string or drawable resources, and
 * user actions leave only through the two lambdas.
 */
@Composable
internal fun ActivateScreen(
    state: TTPActivateViewState,
    onActivateClick: () -> Unit = {},
    onBackPress: () -> Unit = {},
) {
    // The else branch emits no composables, so a non-Success state shows nothing at all, not even
    // the close icon, until the state changes.
    when (state) {
        is TTPActivateViewState.Success -> {
            // Fills the whole screen with the surface colour; the bottom section paints its own
            // background colour over its area.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(EBTheme.colors.surface),
            ) {
                // The three references are matched by the three constrainAs calls below, and the
                // image's constraints name the other two.
                val (crossIcon, image, bottomSection) = createRefs()

                EBCrossIcon(
                    modifier = Modifier
                        .constrainAs(crossIcon) {
                            // The padding is chained after constrainAs, so it sits inside the
                            // constrained box and moves the icon inward by Spacing.normal from the
                            // top-start corner.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .padding(
                            start = Spacing.normal,
                            top = Spacing.normal,
                        ),
                    iconSize = CrossIconSize.Normal,
                    tint = EBTheme.colors.bodyText,
                    onClick = onBackPress,
                )

                // Hero Image
                Image(
                    painter = painterResource(R.drawable.ic_tap_to_pay_activate),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(image) {
                            // The image's top edge is set by the icon's bottom, which already
                            // includes the icon's padding.
                            top.linkTo(crossIcon.bottom)
                            // The image's horizontal span starts after the icon rather than at the
                            // parent's start, so centring happens in the space right of the icon.
                            start.linkTo(crossIcon.end)
                            end.linkTo(parent.end)
                            // Leaves a Spacing.normalLarge gap above the bottom section, whatever
                            // height that section measures to.
                            bottom.linkTo(bottomSection.top, margin = Spacing.normalLarge)
                            // The height is the distance from the icon's bottom to the bottom
                            // section's top minus the margin. With ContentScale.FillHeight, the
                            // drawable is scaled to that height and its width follows its aspect
                            // ratio.
                            height = Dimension.fillToConstraints
                        },
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillHeight,
                )

                // This column's measured height decides how much vertical room remains for the
                // hero image. Longer text or extra rows here shrink the image.
                Column(
                    modifier = Modifier
                        .constrainAs(bottomSection) {
                            // Only the bottom and start edges are constrained here, with no end
                            // link or explicit width.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        }
                        .background(EBTheme.colors.background),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Title
                    EBHeadingSmallText(
                        modifier = Modifier
                            .padding(top = Spacing.large)
                            .padding(horizontal = Spacing.xLarge),
                        text = stringResource(R.string.tap_to_pay_activate_title),
                        textAlign = TextAlign.Center,
                    )

                    // Description
                    EBBodySmallText(
                        modifier = Modifier
                            .padding(vertical = Spacing.normal)
                            .padding(horizontal = Spacing.xLarge),
                        text = stringResource(R.string.tap_to_pay_activate_description),
                        textAlign = TextAlign.Center,
                    )

                    // Indicator
                    TapToPayAvailabilityIndicatorRow()

                    // Activate Button
                    EBButtonPrimary(
                        modifier = Modifier
                            .padding(horizontal = Spacing.normalLarge)
                            .padding(top = Spacing.xLarge)
                            .padding(bottom = Spacing.normal)
                            .fillMaxWidth(),
                        text = stringResource(R.string.tap_to_pay_activate_button),
                        onClick = onActivateClick,
                    )

                    // Skip Button
                    EBButtonLink(
                        modifier = Modifier
                            .padding(horizontal = Spacing.normalLarge)
                            .padding(bottom = Spacing.large)
                            .fillMaxWidth(),
                        text = stringResource(R.string.tap_to_pay_activate_skip_action_skip),
                        onClick = onBackPress,
                    )
                }
            }
        }

        else -> {
            // do nothing
        }
    }
}

/*
 * Renders a full-screen error page from a TTPErrorScreenUiModel: a centered icon, title and
 * description, a primary button, an optional secondary button, and the error code at the bottom.
 * The title, description and button labels are string resource ids resolved with stringResource.
 * The errorCode is not a resource id; it is formatted into R.string.error_code. Each button click
 * hands the whole model to that model's own callback, so a handler can read errorCode or any other
 * field without extra parameters.
 */
package com.callevik.android.features.taptopay.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorScreenUiModel
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.button.EBButtonSecondary
import com.callevik.android.theme.color.errorTextHover
import com.callevik.android.theme.color.neutral400
import com.callevik.android.theme.color.neutral700
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText

@Composable
fun ErrorScreen(content: TTPErrorScreenUiModel) {

    // The two Spacer weight(1f) children split all leftover height equally, one above the message
    // block and one below the buttons. This keeps the message and buttons in the vertical middle.
    // When secondaryButtonCTA is null, that button is skipped and the remaining content stays
    // centered.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top spacer to focus on center
        Spacer(modifier = Modifier.weight(1f))

        // This inner column has no weight, so it takes only its content height. The xxxLarge
        // padding keeps the wrapped title and description away from the screen edges.
        Column(
            modifier = Modifier.padding(Spacing.xxxLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The padding is applied after size(48.dp), so it insets the drawn image. The painted
            // icon is therefore 48 dp minus twice Spacing.small on each axis.
            Icon(
                painter = painterResource(id = content.errorIcon),
                contentDescription = stringResource(R.string.content_description_warning_icon), // This describes the purpose instead of the icon
                modifier = Modifier
                    .size(48.dp)
                    .padding(Spacing.small),
                tint = EBTheme.colors.error
            )

            // Error message
            EBBodyLargeText(
                text = stringResource(content.errorTitle),
                modifier = Modifier.padding(Spacing.normal),
                color = EBTheme.colors.errorTextHover,
                textAlign = TextAlign.Center
            )

            // Subtext
            EBBodyMediumText(
                text = stringResource(content.errorDescription),
                color = EBTheme.colors.neutral700,
                textAlign = TextAlign.Center
            )
        }

        // Primary button
        EBButtonPrimary(
            text = stringResource(content.primaryButtonCTA),
            onClick = {
                content.primaryButtonClick(content)
            },
            modifier = Modifier
                .padding(Spacing.normal)
                .fillMaxWidth()
        )

        // Secondary button (conditionally shown)
        content.secondaryButtonCTA?.let { secondaryText ->
            EBButtonSecondary(
                text = stringResource(secondaryText),
                onClick = {
                    content.secondaryButtonClick(content)
                },
                modifier = Modifier
                    .padding(horizontal = Spacing.normal)
                    .fillMaxWidth()
            )
        }

        // This spacer is to show Error code at the bottom
        Spacer(modifier = Modifier.weight(1f))

        // This sits after the lower weighted spacer, so it is always the last element and stays
        // pinned to the bottom edge.
        EBBodySmallText(
            text = stringResource(R.string.error_code, content.errorCode),
            modifier = Modifier.padding(Spacing.normal),
            color = EBTheme.colors.neutral400,
        )
    }
}

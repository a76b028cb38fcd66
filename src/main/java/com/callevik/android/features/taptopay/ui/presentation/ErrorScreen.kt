/*
 * Renders a full-screen error state driven entirely by one TTPErrorScreenUiModel. It shows an
 * icon, a title and description block, a primary button, an optional secondary button, and the
 * error code at the bottom. Every visible string comes from a resource id in the model. Both
 * buttons pass that same model back to the callbacks it carries.
 */
package com.callevik.android.features.taptopay.ui.presentation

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
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorScreenUiModel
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
    // The outer column fills the screen, and the error-code text is its last child, so it stays at
    // the bottom edge below the second weighted spacer.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one after the buttons each have weight 1f, so they split the
        // leftover height equally and keep the message block and buttons in the middle of the
        // space above the error code.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier
                .padding(Spacing.xxxLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Size is applied before padding, so the padding is taken from inside the 48dp box and
            // the drawn icon is 48dp minus twice Spacing.small.
            Icon(
                modifier = Modifier
                    .size(48.dp)
                    .padding(Spacing.small),
                painter = painterResource(content.errorIcon),
                contentDescription = stringResource(R.string.content_description_warning_icon),
                tint = EBTheme.colors.error,
            )

            EBBodyLargeText(
                text = stringResource(content.errorTitle),
                modifier = Modifier
                    .padding(Spacing.normal),
                color = EBTheme.colors.errorTextHover,
                textAlign = TextAlign.Center,
            )

            EBBodyMediumText(
                text = stringResource(content.errorDescription),
                color = EBTheme.colors.neutral700,
                textAlign = TextAlign.Center,
            )
        }

        EBButtonPrimary(
            text = stringResource(content.primaryButtonCTA),
            onClick = { content.primaryButtonClick(content) },
            modifier = Modifier
                .padding(Spacing.normal)
                .fillMaxWidth(),
        )

        // The secondary button is only composed when a label resource is set; a null
        // secondaryButtonCTA leaves only the primary button.
        content.secondaryButtonCTA?.let {
            // Only horizontal padding is added here, so the gap above this button comes solely
            // from the primary button's bottom padding.
            EBButtonSecondary(
                text = stringResource(it),
                onClick = { content.secondaryButtonClick(content) },
                modifier = Modifier
                    .padding(start = Spacing.normal, end = Spacing.normal)
                    .fillMaxWidth(),
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        EBBodySmallText(
            text = stringResource(R.string.error_code, content.errorCode),
            color = EBTheme.colors.neutral400,
            modifier = Modifier.padding(Spacing.normal),
        )
    }
}

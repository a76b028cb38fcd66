/*
 * Draws a full-screen result view for the Stripe reader flow from one StripeM2ErrorScreenUiModel.
 * The model supplies the icon, string resource ids, the button callbacks and an isError flag that
 * switches the styling between error and success. A centered block of icon, title and optional
 * description is followed by one or two buttons, with an error code footer added only when isError
 * is true. Each button click hands the same model back to its own callback, so handlers can read
 * any of its fields.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.views.common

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

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.button.EBButtonSecondary
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.errorTextHover
import com.callevik.android.theme.color.neutral400
import com.callevik.android.theme.color.neutral700
import com.callevik.android.theme.color.success
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorScreenUiModel
import com.callevik.features.stripereaderm2.ui.R

/**
 * Stateless: everything shown comes from content, so the screen redraws only when a new model is
 * passed in.
 */
@Composable
internal fun ErrorScreen(
    content: StripeM2ErrorScreenUiModel
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one below share the leftover height equally, which keeps the text
        // and buttons vertically centered between them.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(Spacing.xxxLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon sits in an xxLarge square, and the padding applied after size shrinks the
            // drawn glyph by Spacing.small on each side.
            Icon(
                painter = painterResource(content.errorIcon),
                contentDescription = stringResource(R.string.content_description_warning_icon),
                modifier = Modifier
                    .size(Spacing.xxLarge, Spacing.xxLarge)
                    .padding(Spacing.small),
                tint = if (content.isError) {
                    EBTheme.colors.error
                } else {
                    EBTheme.colors.success
                }
            )

            EBBodyLargeText(
                text = stringResource(content.errorTitle),
                modifier = Modifier.padding(Spacing.normal),
                color = if (content.isError) {
                    EBTheme.colors.errorTextHover
                } else {
                    EBTheme.colors.bodyText
                },
                textAlign = TextAlign.Center,
            )

            // A null description is skipped entirely, so no empty text line or gap is left.
            content.errorDescription?.let {
                EBBodyMediumText(
                    text = stringResource(
                        it
                    ),
                    color = EBTheme.colors.neutral700,
                    textAlign = TextAlign.Center,
                )
            }
        }

        EBButtonPrimary(
            text = stringResource(content.primaryButtonCTA),
            onClick = { content.primaryButtonClick(content) },
            modifier = Modifier
                .padding(Spacing.normal)
                .fillMaxWidth()
        )

        // The secondary button and its callback are used only when a label resource is present.
        content.secondaryButtonCTA?.let {
            EBButtonSecondary(
                text = stringResource(it),
                onClick = { content.secondaryButtonClick(content) },
                modifier = Modifier
                    .padding(
                        start = Spacing.normal,
                        end = Spacing.normal,
                    )
                    .fillMaxWidth()
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The error code footer comes after the lower spacer, so it sits at the bottom edge;
        // errorCode is formatted into the R.string.error_code template.
        if (content.isError) {
            EBBodySmallText(
                text = stringResource(R.string.error_code, content.errorCode),
                modifier = Modifier.padding(Spacing.normal),
                color = EBTheme.colors.neutral400,
            )
        }
    }
}

/*
 * Renders a full-screen result panel from an ErrorScreenUiModel: a centred icon, title and
 * optional description, then a primary and an optional secondary button, with an error-code footer
 * at the bottom. The isError flag switches between error and success styling and decides whether
 * the footer is shown. Each button passes the whole model back to its own click callback.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.common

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
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.presentation.theme.Dimensions

@Composable
internal fun ErrorScreen(content: ErrorScreenUiModel) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one before the footer share the leftover height equally, so the
        // message and buttons stay centred while the footer is pushed to the bottom.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(Spacing.xxxLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both width and height use iconHeight, so the icon is square. The padding comes after
            // size, so it shrinks the drawn image inside that square rather than enlarging it. The
            // tint is the success colour whenever isError is false.
            Icon(
                modifier = Modifier
                    .size(Dimensions.iconHeight, Dimensions.iconHeight)
                    .padding(Spacing.small),
                painter = painterResource(id = content.errorIcon),
                contentDescription = stringResource(id = R.string.content_description_warning_icon),
                tint = if (content.isError) EBTheme.colors.error else EBTheme.colors.success
            )
            // The title gets the error hover colour only in error mode and plain body colour
            // otherwise.
            EBBodyLargeText(
                text = stringResource(id = content.errorTitle),
                modifier = Modifier.padding(Spacing.normal),
                color = if (content.isError) EBTheme.colors.errorTextHover else EBTheme.colors.bodyText,
                textAlign = TextAlign.Center
            )
            // With a null description, nothing is emitted, not even its spacing.
            content.errorDescription?.let {
                EBBodyMediumText(
                    text = stringResource(id = it),
                    color = EBTheme.colors.neutral700,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The primary button is always shown.
        EBButtonPrimary(
            onClick = { content.primaryButtonClick.invoke(content) },
            text = stringResource(id = content.primaryButtonCTA),
            modifier = Modifier
                .padding(Spacing.normal)
                .fillMaxWidth()
        )
        // The secondary button appears only when its CTA resource is non-null, so its callback
        // runs only then. It has only horizontal padding and sits directly under the primary
        // button's bottom padding.
        content.secondaryButtonCTA?.let {
            EBButtonSecondary(
                onClick = {
                    content.secondaryButtonClick.invoke(content)
                },
                text = stringResource(id = it),
                modifier = Modifier
                    .padding(start = Spacing.normal, end = Spacing.normal)
                    .fillMaxWidth()
            )
        }
        Spacer(Modifier.weight(1f))
        // The footer formats the error_code string with errorCode as its argument and is hidden in
        // success states.
        if (content.isError) {
            EBBodySmallText(
                text = stringResource(
                    id = R.string.error_code,
                    content.errorCode
                ),
                modifier = Modifier.padding(Spacing.normal),
                color = EBTheme.colors.neutral400
            )
        }
    }
}

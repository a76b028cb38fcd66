/*
 * Renders a full-screen error state from a SessionErrorUiModel: a warning icon and title in a
 * padded inner column, a secondary button that hands the model back to its own click handler, and
 * an optional error code line. Two equal-weight spacers share the leftover height evenly, one
 * above and one below the icon, title and button group. This keeps the group vertically centred,
 * while the error code text sits below the second spacer at the bottom edge.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.callevik.android.theme.button.EBButtonSecondary
import com.callevik.android.theme.color.errorTextHover
import com.callevik.android.theme.color.neutral400
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.features.wiseposreader.ui.presentation.theme.Dimensions
import com.callevik.organizer.R
import com.callevik.organizer.session.ui.contract.SessionErrorUiModel

@Composable
internal fun SessionSelectionErrorScreen(content: SessionErrorUiModel) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Paired with the weighted spacer after the button: each takes half of the spare height,
        // which centres the content between them.
        Spacer(modifier = Modifier.weight(1F))
        Column(
            modifier = Modifier.padding(Spacing.xxxLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both sides use Dimensions.iconHeight, so the icon is square, and the small padding
            // comes after size, so it shrinks the drawn image inside that square.
            Icon(
                modifier = Modifier
                    .size(Dimensions.iconHeight, Dimensions.iconHeight)
                    .padding(Spacing.small),
                painter = painterResource(id = content.errorIcon),
                contentDescription = stringResource(id = R.string.content_description_warning_icon),
                tint = EBTheme.colors.error,
            )
            EBBodyLargeText(
                text = stringResource(id = content.errorTitle),
                color = EBTheme.colors.errorTextHover,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(Spacing.normal),
            )
        }
        EBButtonSecondary(
            modifier = Modifier.padding(start = Spacing.normal, end = Spacing.normal),
            text = stringResource(id = content.primaryButtonCTA),
            onClick = {
                content.primaryButtonClick.invoke(content)
            },
        )
        Spacer(modifier = Modifier.weight(1F))
        // With a null errorCode nothing is drawn here and the last spacer reaches the bottom edge;
        // otherwise the code fills the error_code format string.
        content.errorCode?.let {
            EBBodySmallText(
                text = stringResource(id = R.string.error_code, it),
                color = EBTheme.colors.neutral400,
                modifier = Modifier.padding(Spacing.normal),
            )
        }
    }
}

/*
 * Shows a vertically scrollable placeholder for an empty result, with a crossed-circle icon, a
 * message line and a centered description stacked in a ConstraintLayout. The icon hangs from a
 * guideline near the top, the message sits below the icon and the description sits below the
 * message, each centered on the item above it.
 */
package com.callevik.android.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.ui.icons.EBCircledCrossIcon
import com.callevik.app.ui.R

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    message: String = stringResource(R.string.empty_results_message),
    description: String = stringResource(R.string.empty_results_description)
) {
    ConstraintLayout(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        val (descriptionRef, messageRef, iconRef) = createRefs()

        // Sets the guideline at 10% of the layout's measured height, measured from the top.
        val topGuideLine = createGuidelineFromTop(0.1f)
        EBCircledCrossIcon(
            modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(topGuideLine)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        EBBodyLargeText(
            text = message,
            modifier = Modifier.constrainAs(messageRef) {
                top.linkTo(iconRef.bottom, Spacing.normal)
                // Linking both edges to the icon's edges centers the message on the icon's
                // midpoint.
                start.linkTo(iconRef.start)
                end.linkTo(iconRef.end)
            },
        )

        EBBodyMediumText(
            modifier = Modifier.padding(Spacing.normal).constrainAs(descriptionRef) {
                // The link has no margin, so the Spacing.normal padding above provides the gap
                // below the message and also insets the description's sides.
                top.linkTo(messageRef.bottom)
                start.linkTo(messageRef.start)
                end.linkTo(messageRef.end)
            },
            text = description,
            textAlign = TextAlign.Center
        )
    }
}

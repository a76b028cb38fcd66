package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText

/**
 * The intro pages' continue button, labelled with [labelId].
 */
@Composable
internal fun IntroPageContinueButton(
    @StringRes labelId: Int,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    EBButtonPrimary(
        text = stringResource(id = labelId),
        onClick = onContinue,
        modifier = modifier.fillMaxWidth(),
    )
}

/**
 * The illustration of an intro page; [titleRes] describes it for accessibility.
 */
@Composable
internal fun IntroPageImage(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = stringResource(id = titleRes),
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.normal),
    )
}

/**
 * One bulleted line per string resource, in list order.
 */
@Composable
internal fun BulletPointList(
    bulletPoints: List<Int>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        bulletPoints.forEach { bulletPoint ->
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                EBBodyLargeText(text = BULLET)
                EBBodyLargeText(text = stringResource(id = bulletPoint))
            }
        }
    }
}

private const val BULLET = "\u2022"

/*
 * Draws a fixed-size circular badge showing a tinted icon, by default a cross, with a spoken
 * description for accessibility. A single Image call does all the work. The clip, size and
 * background modifiers are chained so that the light fill is cut to a circle. The tint colours
 * only the icon's pixels, so the icon and the circle behind it take two different theme colours.
 */
package com.callevik.android.ui.icons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.color.ui300
import com.callevik.app.ui.R

@Composable
fun EBCircledCrossIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int = R.drawable.ic_cross_chunky_24dp,
    @StringRes accessibilityDescription: Int = R.string.empty_results_accessibility_description
) {
    // The caller's modifier comes first in the chain, so its padding or offset wraps the circle.
    // Background is placed after clip so the fill is cut to the circle rather than drawn as a
    // square. The 92.dp size is set inside the chain, so callers cannot change the badge size
    // through the resource arguments.
    Image(
        painter = painterResource(id = iconId),
        contentDescription = stringResource(accessibilityDescription),
        modifier = modifier
            .clip(CircleShape)
            .size(92.dp)
            .background(EBTheme.colors.ui100),
        colorFilter = ColorFilter.tint(color = EBTheme.colors.ui300)
    )
}

/*
 * Draws a warning symbol on a round 92 dp badge. The caller's color fills the badge and defaults
 * to the theme's ui100. The symbol is tinted with the theme's ui500.
 */
package com.callevik.android.ui.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.color.ui500
import com.callevik.android.theme.dimension.Spacing
import com.callevik.app.ui.R

@Composable
fun RoundedWarningIcon(
    modifier: Modifier = Modifier,
    backgroundColor: Color = EBTheme.colors.ui100
) {
    // The caller's modifier runs first. The clip then makes the fixed 92 dp area round.
    Surface(
        modifier = modifier
            .clip(CircleShape)
            .size(92.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_alert_chunky_48dp),
            contentDescription = stringResource(id = R.string.content_description_warning_icon),
            modifier = Modifier
                .background(backgroundColor)
                .padding(Spacing.large),
            colorFilter = ColorFilter.tint(EBTheme.colors.ui500)
        )
    }
}

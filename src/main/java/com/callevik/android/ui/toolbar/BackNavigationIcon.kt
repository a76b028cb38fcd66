/*
 * Draws a back-arrow icon for a toolbar row, sized by the theme's large spacing and tinted with
 * the theme's white-alpha background color.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.ui.clickable
import com.callevik.app.ui.R
import com.callevik.android.theme.color.backgroundWhiteAlpha

@Composable
fun RowScope.BackNavigationIcon() {
    val iconModifier = Modifier
        .size(Spacing.large)
        .clickable { }
    // The second positional argument is the content description read by accessibility services,
    // and the tint replaces the drawable's own colors.
    Icon(
        painterResource(R.drawable.ic_arrow_left_chunky_24dp),
        stringResource(R.string.nav_bar_back),
        iconModifier,
        tint = EBTheme.colors.backgroundWhiteAlpha,
    )
}

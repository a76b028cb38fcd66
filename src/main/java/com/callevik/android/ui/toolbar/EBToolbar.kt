/*
 * Wraps Material's TopAppBar with Callevik theme defaults, so callers pass a plain title string
 * and get a themed heading. Every argument is forwarded unchanged. When callers omit them, the
 * background falls back to the theme's toolbar color, the content color is derived from that
 * background, and the elevation comes from Material's defaults.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.typography.EBHeadingSmallText
import com.callevik.android.ui.color.toolbarBackground
import com.callevik.android.ui.color.toolbarTitleText

/**
 * Callevik toolbar personalized and used internally by the app.
 */
@Composable
fun EBToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = EBTheme.colors.toolbarBackground,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // The title color always comes from toolbarTitleText, not contentColor. A custom contentColor
    // therefore affects the icon and action slots but not the title. Long titles are cut to one
    // line with an ellipsis.
    TopAppBar(
        title = {
            EBHeadingSmallText(
                text = title,
                color = EBTheme.colors.toolbarTitleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    )
}

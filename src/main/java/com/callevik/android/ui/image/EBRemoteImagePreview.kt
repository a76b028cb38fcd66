/*
 * Renders design-time previews of the remote image composables, each inside a theme whose dark
 * mode follows the system setting. One preview shows EBRemoteImage under EBTheme. Two show
 * MarmaladeRemoteImage under MarmaladeTheme as a 96 dp circle, one with an image address and one
 * with an empty image. The previews share no state, and each reads its colors from the theme block
 * that wraps it.
 */
package com.callevik.android.ui.image

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui200
import com.callevik.app.ui.R

@ExcludeFromJacocoGeneratedReport
class EBRemoteImagePreview {
    @Composable
    @EBThemePreviews
    private fun PreviewEBRemoteImage() {
        // Passing isSystemInDarkTheme() lets the same preview render in light or dark colors,
        // following the setting the preview runs with.
        EBTheme(isSystemInDarkTheme()) {
            // This API takes the content description as a string resource id, while
            // MarmaladeRemoteImage below takes a lambda that resolves it. The background and tint
            // colors both come from EBTheme.colors.
            EBRemoteImage(
                imageUrl = "",
                contentDescription = R.string.event_image_content_description,
                modifier = Modifier.background(EBTheme.colors.background),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(EBTheme.colors.ui200),
            )
        }
    }

    @Composable
    @EBThemePreviews
    private fun PreviewMarmaladeImage() {
        MarmaladeTheme(isSystemInDarkTheme()) {
            // size comes before clip, so the clip cuts the fixed 96 dp square into a circle. The
            // error lambda supplies a solid ColorPainter in the theme's base foreground color.
            MarmaladeRemoteImage(
                image = "http://whatever.com",
                contentDescription = { stringResource(R.string.event_image_content_description) },
                modifier = Modifier
                    .size(96.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.FillWidth,
                error = { ColorPainter(MarmaladeTheme.semanticColors.core.foreground.base) },
            )
        }
    }

    @EBThemePreviews
    @Composable
    private fun PreviewMarmaladeImageFallback() {
        // Same call as the preview above but with an empty image, so the preview renders
        // whatever MarmaladeRemoteImage shows when there is no URL to load.
        MarmaladeTheme(isSystemInDarkTheme()) {
            MarmaladeRemoteImage(
                image = "",
                contentDescription = { stringResource(R.string.event_image_content_description) },
                modifier = Modifier
                    .size(96.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.FillWidth,
                error = { ColorPainter(MarmaladeTheme.semanticColors.core.foreground.base) },
            )
        }
    }
}

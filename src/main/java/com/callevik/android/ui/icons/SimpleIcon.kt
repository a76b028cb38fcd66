/*
 * Draws a drawable resource as a Compose Image with a localised content description. Every
 * parameter has a default, an alert drawable and a retry string, so a bare SimpleIcon() call still
 * renders an icon.
 */
package com.callevik.android.ui.icons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callevik.app.ui.R

@Composable
fun SimpleIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int = R.drawable.ic_alert_chunky_24dp,
    accessibilityDescription: Int = R.string.retry_image_content_description,
    contentScale: ContentScale = ContentScale.Fit,
    colorTint: Color? = null
) {
    Image(
        painter = painterResource(id = iconId),
        contentDescription = stringResource(id = accessibilityDescription),
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorTint?.let { ColorFilter.tint(it) }
    )
}

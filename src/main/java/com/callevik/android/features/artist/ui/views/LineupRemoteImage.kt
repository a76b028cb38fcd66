/*
 * Draws a performer's round avatar: a 48 dp circle for SUPPORTER and 72 dp for every other role.
 * It shows the first image's thumbnail cropped to the circle, or, when the list is null or empty,
 * text built from the name on a filled disc. The background colour and the image-or-text branch
 * both test images.isNullOrEmpty(), so they always agree.
 */
package com.callevik.android.features.artist.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.features.artist.ui.utils.toCapitalLetters
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.typography.MarmaladeTitleMediumBold
import com.callevik.android.marmalade.typography.MarmaladeTitleSmall
import com.callevik.android.ui.image.MarmaladeRemoteImage

@Suppress("LongMethod", "FunctionName")
@Composable
fun LineupRemoteImage(
    modifier: Modifier = Modifier,
    images: List<PerformerUi.Image>?,
    name: String,
    role: PerformerUi.Role,
) {
    // Clipping comes before the background, so the fill stays inside the circle. Size depends only
    // on role, so HEADLINER and any other non-supporter role both get 72 dp.
    Box(
        modifier = modifier
            .size(if (role == PerformerUi.Role.SUPPORTER) 48.dp else 72.dp)
            .clip(CircleShape)
            .background(
                color =
                    if (images.isNullOrEmpty()) {
                        // The fill is used only when there is no image, giving the initials a disc
                        // to sit on; with an image the box stays transparent.
                        MarmaladeTheme.semanticColors.core.foreground.base
                    } else {
                        Color.Transparent
                    },
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (!images.isNullOrEmpty()) {
            // Only the first image's thumbnail is used and later entries are ignored. The error
            // painter falls back to the same foreground colour as the no-image case, and the image
            // clips itself to the circle again while filling the parent.
            MarmaladeRemoteImage(
                image = images.first().thumbnailUrl,
                contentDescription = { name },
                contentScale = ContentScale.Crop,
                error = { ColorPainter(MarmaladeTheme.semanticColors.core.foreground.base) },
                modifier = Modifier
                    .matchParentSize()
                    .clip(CircleShape),
            )
        } else {
            // Without an image, show the performer's initials instead
            if (role == PerformerUi.Role.SUPPORTER) {
                // Supporters get the smaller title style to fit the 48 dp circle. The text uses
                // the background colour so it contrasts with the foreground fill.
                MarmaladeTitleSmall(
                    text = name.toCapitalLetters(),
                    color = MarmaladeTheme.semanticColors.core.background.base,
                )
            } else {
                MarmaladeTitleMediumBold(
                    text = name.toCapitalLetters(),
                    color = MarmaladeTheme.semanticColors.core.background.base,
                )
            }
        }
    }
}

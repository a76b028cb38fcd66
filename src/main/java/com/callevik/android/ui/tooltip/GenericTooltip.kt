/*
 * Draws a tooltip as a themed drawable background with a centered message on top, so the message's
 * padding decides how much of the background shows around the text.
 */
package com.callevik.android.ui.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui1100
import com.callevik.android.theme.color.ui200
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.app.ui.R

@Composable
fun GenericTooltip(
    modifier: Modifier = Modifier,
    tooltipMessage: String,
) {
    val infoIcon = painterResource(id = R.drawable.tooltip_bubble)

    // The paint follows the caller's modifier, so any background or padding the caller passes sits
    // outside the drawable. FillBounds stretches the drawable to the Box's final size without
    // keeping its aspect ratio.
    Box(
        modifier = modifier
            .paint(
                painter = infoIcon,
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(EBTheme.colors.ui200),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The bottom padding is larger than the top, which leaves more background below the text
        // than above it.
        EBBodySmallText(
            tooltipMessage,
            modifier = Modifier
                .padding(horizontal = Spacing.intermediate)
                .padding(top = Spacing.xSmall, bottom = Spacing.normal),
            textAlign = TextAlign.Center,
            color = EBTheme.colors.ui1100,
        )
    }
}

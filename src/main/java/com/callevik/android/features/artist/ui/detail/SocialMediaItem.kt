package com.callevik.android.features.artist.ui.detail

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.typography.MarmaladeBodySmall

/**
 * One social media link of a performer, shown as a rounded chip with the link's type; a click
 * hands the link's url to [onClick].
 */
@Composable
internal fun SocialMediaItem(
    link: PerformerUi.SocialMediaLink,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    MarmaladeBodySmall(
        modifier = modifier
            .clip(CircleShape)
            .border(1.dp, MarmaladeTheme.semanticColors.core.foreground.base, CircleShape)
            .clickable { onClick(link.url) }
            .padding(horizontal = MarmaladeSpacing.Small, vertical = MarmaladeSpacing.XXSmall),
        text = link.linkType.replaceFirstChar { it.uppercase() },
        color = MarmaladeTheme.semanticColors.core.foreground.base,
    )
}

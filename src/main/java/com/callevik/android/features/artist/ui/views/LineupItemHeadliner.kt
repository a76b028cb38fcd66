/*
 * Draws one lineup row for a headlining performer: a picture with a role signal stacked on the
 * left, the name and an optional tagline filling the middle, and a trailing arrow. The row merges
 * its children into one accessibility node. The image column and the arrow clear their own
 * semantics, so only the text reaches that merged node. A preview renders the row with long sample
 * text to show the line limits.
 */
package com.callevik.android.features.artist.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import com.callevik.android.marmalade.typography.MarmaladeBodySmallBold

@Composable
internal fun LineupItemHeadliner(item: PerformerUi, modifier: Modifier = Modifier) {
    // The semantics block is empty and adds no properties, so its only effect is the merge flag,
    // which gives a screen reader one focus stop for the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MarmaladeSpacing.Small)
            // merges Row descendants into a single item
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty clearAndSetSemantics block drops whatever LineupRemoteImage and LineupSignal
        // expose, so they add nothing to the row's merged description.
        Column(
            modifier = Modifier.clearAndSetSemantics {  },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LineupRemoteImage(images = item.images, name = item.name, role = item.role)
            LineupSignal(role = item.role)
        }

        Spacer(modifier = Modifier.width(MarmaladeSpacing.Small))

        // weight(1f) gives this column whatever width is left once the image column, spacer and
        // icon are measured, so long text wraps or ellipsizes instead of pushing the arrow off the
        // row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MarmaladeBodySmallBold(text = item.name, overflow = TextOverflow.Ellipsis, maxLines = 2)
            // A blank tagline, whether empty or only spaces, skips both the spacer and the text,
            // so the name sits alone with no trailing gap.
            if (item.tagLine.isNotBlank()) {
                Spacer(modifier = Modifier.height(MarmaladeSpacing.XXXSmall))
                MarmaladeBodySmall(text = item.tagLine, overflow = TextOverflow.Ellipsis, maxLines = 3)
            }
        }
        // With a null content description and cleared semantics, the arrow is kept out of
        // accessibility output entirely.
        Icon(
            modifier = Modifier.clearAndSetSemantics {  },
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            tint = MarmaladeTheme.semanticColors.core.foreground.base,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun PreviewLineupItemFull() {
    // The sample name and tagline are long enough to hit the two-line and three-line limits, so
    // the preview shows both ellipses.
    LineupItemHeadliner(
        PerformerUi(
            id = "1",
            name = "Name that could stretch to two lines",
            tagLine = "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
            role = PerformerUi.Role.HEADLINER,
            sortOrder = 1,
            biography = "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
            images = listOf(
                PerformerUi.Image(
                    thumbnailUrl = "https://placehold.co/300x300",
                    fullSizeUrl = "https://placehold.co/300x300",
                    originalUrl = "https://placehold.co/300x300",
                )
            ),
            socialMediaLinks = emptyList<PerformerUi.SocialMediaLink>(),
        )
    )
}

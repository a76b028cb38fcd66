/*
 * Renders one performer row for the artist lineup, plus a preview with fixed sample data. The row
 * passes the performer's images, name and role to LineupRemoteImage, then shows the name and ends
 * with an arrow. The image and arrow clear their own semantics, so the merged row node carries
 * only the name text for accessibility services.
 */
package com.callevik.android.features.artist.ui.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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

import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.typography.MarmaladeBodySmallBold

/**
 * Represents a repeating list item in the lineup component.
 * It displays the profile photo, the artist's name, and an arrow indicating more content.
 * Its children's semantics are merged into a single node.
 */
@Composable
fun LineupItemRegular(item: PerformerUi, modifier: Modifier = Modifier) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(vertical = MarmaladeSpacing.Small)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clearing this child's semantics keeps whatever it would announce out of the merged row
        // node, so the name is read once, from the text beside it.
        LineupRemoteImage(
            modifier = Modifier.clearAndSetSemantics {},
            item.images,
            name = item.name,
            role = item.role,
        )
        Spacer(modifier = Modifier.width(MarmaladeSpacing.Small))
        // weight(1f) gives the text all the width left after the image, spacer and arrow. Long
        // names wrap to two lines and then ellipsize instead of pushing the arrow off the row.
        MarmaladeBodySmallBold(
            item.name,
            modifier = Modifier
                .weight(1f),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The arrow is decorative. A null description and cleared semantics keep it out of the
        // merged announcement.
        Icon(
            Icons.Default.KeyboardArrowRight,
            modifier = Modifier.clearAndSetSemantics {},
            contentDescription = null,
            tint = MarmaladeTheme.semanticColors.core.foreground.base,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewLineupItemCompact() {
    // The row reads only images, name and role. The other fields just fill the constructor, and
    // the long name exercises the two-line limit.
    LineupItemRegular(
        PerformerUi(
            id = "1",
            name = "Name that could stretch to two lines",
            role = PerformerUi.Role.SUPPORTER,
            sortOrder = 1,
            tagLine = "Here is a tagline that goes to three lines. " +
                    "Here is a tagline that goes to three lines.",
            biography = "Here is a biography that goes to three lines. " +
                    "Here is a biography that goes to three lines.",
            images = listOf(
                PerformerUi.Image(
                    "https://placehold.co/300x300",
                    "https://placehold.co/300x300",
                    "https://placehold.co/300x300",
                )
            ),
            socialMediaLinks = emptyList(),
        )
    )
}

/*
 * Renders a lineup or speakers section: a heading row, then at most MAX_PERFORMERS_TO_SHOW
 * performers ordered by sortOrder, each drawn by LineupItemHandler with dividers between them. The
 * caller passes the full performer list and two callbacks, and the section only orders and trims
 * that list, so the data and all click handling stay with the caller. A view-all button appears
 * only when the list is longer than the cap, and it hands control back through onViewAllClick.
 * PreviewLineupSection passes six sample performers, so a preview shows both the cap and the
 * button.
 */
package com.callevik.android.features.artist.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.callevik.android.features.artist.ui.R
import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.features.eventdetail.domain.model.Kind
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.typography.MarmaladeHeadLarge

/**
 * This cap limits the rows drawn inline. It is also the threshold for the view-all button and for
 * the divider rule, so changing it moves all three together.
 */
const val MAX_PERFORMERS_TO_SHOW = 4

/**
 * The section holds no state, so it sorts and trims performers on every run of the composable.
 * With an empty list it draws only the heading row, with no button and no performer rows.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LineupSection(
    modifier: Modifier = Modifier,
    kind: Kind,
    performers: List<PerformerUi>,
    onViewAllClick: () -> Unit,
    onItemClick: (PerformerUi) -> Unit,
) {
    Column(modifier = modifier) {
        // The heading and the optional button share one row, pushed to opposite edges by
        // SpaceBetween and centred vertically. Both carry test tags exposed as resource ids, so UI
        // Automator tests can find them by id.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The heading string is chosen from kind: LINEUP gets the lineup title, and every
            // other Kind value falls through to the speakers title.
            MarmaladeHeadLarge(
                text = stringResource(
                    if (kind == Kind.LINEUP) {
                        R.string.artist_lineup
                    } else {
                        R.string.artist_speakers
                    },
                ),
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("lineupHeader"),
            )
            // The comparison is strict. Exactly four performers show all four rows and no button,
            // while five or more show four rows plus the button.
            if (performers.size > MAX_PERFORMERS_TO_SHOW) {
                TextButton(
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("lineupViewAllButton"),
                    onClick = onViewAllClick,
                    content = {},
                )
            }
        }
        // This gap separates the heading row from the first performer row.
        Spacer(Modifier.height(MarmaladeSpacing.XSmall))

        // The sort runs before take, so the rows kept are the four with the lowest sortOrder
        // values, not the first four passed in. sortedBy is stable, so performers with equal
        // sortOrder keep the order the caller gave them.
        performers.sortedBy { it.sortOrder }.take(MAX_PERFORMERS_TO_SHOW).forEachIndexed { index, item ->
            LineupItemHandler(
                item = item,
                onItemClicked = { onItemClick(item) },
            )
            // Together the two checks mean "not the last row drawn". With six performers, indices
            // 0 to 3 are drawn and the cap check blocks a divider after index 3. With three
            // performers, indices 0 to 2 are drawn and the size check blocks one after index 2,
            // which leaves two dividers. With one performer, no divider is drawn at all.
            if (index < performers.size - 1 && index < MAX_PERFORMERS_TO_SHOW - 1) {
                // Each divider comes after its row rather than before it, so nothing sits above
                // the first performer.
                Divider()
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewLineupSection() {
    // All six sample performers share sortOrder 1, so the stable sort keeps them in id order. Ids
    // 1 to 4 are drawn with three dividers, and because 6 exceeds the cap, the view-all button
    // shows. Both callbacks are no-ops, so clicks in the preview do nothing.
    LineupSection(
        kind = Kind.LINEUP,
        performers = listOf(
            PerformerUi(
                id = "1",
                name = "Name that could stretch to two lines",
                tagLine = "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                sortOrder = 1,
                role = PerformerUi.Role.HEADLINER,
                biography = "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                images = listOf(
                    PerformerUi.Image(
                        thumbnailUrl = "https://placehold.co/300x300",
                        fullSizeUrl = "https://placehold.co/300x300",
                        originalUrl = "https://placehold.co/300x300",
                    ),
                ),
                socialMediaLinks = emptyList(),
            ),
            PerformerUi(
                id = "2",
                name = "Name that could stretch to two lines",
                tagLine = "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                sortOrder = 1,
                role = PerformerUi.Role.HEADLINER,
                biography = "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                images = listOf(
                    PerformerUi.Image(
                        thumbnailUrl = "https://placehold.co/300x300",
                        fullSizeUrl = "https://placehold.co/300x300",
                        originalUrl = "https://placehold.co/300x300",
                    ),
                ),
                socialMediaLinks = emptyList(),
            ),
            PerformerUi(
                id = "3",
                name = "Name that could stretch to two lines",
                tagLine = "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                sortOrder = 1,
                role = PerformerUi.Role.SUPPORTER,
                biography = "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                images = listOf(
                    PerformerUi.Image(
                        thumbnailUrl = "https://placehold.co/300x300",
                        fullSizeUrl = "https://placehold.co/300x300",
                        originalUrl = "https://placehold.co/300x300",
                    ),
                ),
                socialMediaLinks = emptyList(),
            ),
            PerformerUi(
                id = "4",
                name = "Name that could stretch to two lines",
                tagLine = "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                sortOrder = 1,
                role = PerformerUi.Role.SUPPORTER,
                biography = "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                images = listOf(
                    PerformerUi.Image(
                        thumbnailUrl = "https://placehold.co/300x300",
                        fullSizeUrl = "https://placehold.co/300x300",
                        originalUrl = "https://placehold.co/300x300",
                    ),
                ),
                socialMediaLinks = emptyList(),
            ),
            PerformerUi(
                id = "5",
                name = "Name that could stretch to two lines",
                tagLine = "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                sortOrder = 1,
                role = PerformerUi.Role.SUPPORTER,
                biography = "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                images = listOf(
                    PerformerUi.Image(
                        thumbnailUrl = "https://placehold.co/300x300",
                        fullSizeUrl = "https://placehold.co/300x300",
                        originalUrl = "https://placehold.co/300x300",
                    ),
                ),
                socialMediaLinks = emptyList(),
            ),
            PerformerUi(
                id = "6",
                name = "Name that could stretch to two lines",
                tagLine = "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                sortOrder = 1,
                role = PerformerUi.Role.SUPPORTER,
                biography = "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                images = listOf(
                    PerformerUi.Image(
                        thumbnailUrl = "https://placehold.co/300x300",
                        fullSizeUrl = "https://placehold.co/300x300",
                        originalUrl = "https://placehold.co/300x300",
                    ),
                ),
                socialMediaLinks = emptyList(),
            ),
        ),
        onViewAllClick = { },
        onItemClick = {},
    )
}

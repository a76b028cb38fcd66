/*
 * Renders a full-screen, vertically scrolling list of an event's performers: a transparent top bar
 * with a round close button, a heading picked from the event kind, then one row per performer with
 * dividers between rows. The caller supplies the performers and two callbacks. The screen sorts a
 * copy of the list by sortOrder and passes each row's click back with that row's PerformerUi. A
 * preview draws the screen with no performers inside the theme.
 */
package com.callevik.android.features.artist.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.callevik.android.features.artist.ui.R
import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.features.artist.ui.views.LineupItemHandler
import com.callevik.android.features.eventdetail.domain.model.Kind
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.typography.MarmaladeHeadLarge

@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongMethod")
fun RebrandingLineupListScreen(
    modifier: Modifier = Modifier,
    kind: Kind,
    performers: List<PerformerUi>,
    onCloseClicked: () -> Unit = {},
    onItemClicked: (PerformerUi) -> Unit = {}
) {
    // verticalScroll sits on the outer Column, so the top bar and heading scroll away with the
    // rows; rememberScrollState keeps the position across recompositions.
    Column(
        modifier = modifier
            .semantics {
                // Exposes testTag values as resource IDs, so automation tools outside Compose can
                // find the performerFullList tag.
                testTagsAsResourceId = true
            }
            .testTag(tag = "performerFullList")
            .padding(horizontal = MarmaladeSpacing.Medium, vertical = 0.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is passed here as well as to the Column, so whatever it carries is
        // applied to both.
        TopAppBar(
            title = {},
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = MarmaladeSpacing.XLarge,
                    bottom = 0.dp
                ),
            navigationIcon = {
                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier
                        .size(40.dp)
                        .background(
                            color = MarmaladeTheme.semanticColors.core.background.base,
                            shape = CircleShape
                        )
                        .clip(CircleShape)
                ) {
                    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "Close")
                }
            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
            contentColor = Color.Transparent
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Any kind other than Kind.LINEUP shows the speakers heading.
            MarmaladeHeadLarge(
                text = stringResource(
                    if (kind == Kind.LINEUP) {
                        R.string.artist_lineup
                    } else {
                        R.string.artist_speakers
                    }
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }

        @Suppress("SpacingAndPadding")
        Spacer(modifier = Modifier.height(MarmaladeSpacing.XSmall))

        // sortedWith returns a new list in ascending sortOrder and leaves the caller's list
        // untouched; the sort is stable, so performers with equal sortOrder keep their incoming
        // order.
        performers
            .sortedWith(compareBy { it.sortOrder }).forEachIndexed { index, it ->
                val performerUi: PerformerUi = it
                LineupItemHandler(
                    item = it,
                    onItemClicked = { onItemClicked(performerUi) }
                )

                // index counts positions in the sorted list, which has the same size as
                // performers, so every row except the last gets a divider. With three performers,
                // indices 0 and 1 get dividers and index 2 does not. An empty list draws no rows
                // and no dividers.
                if (index < performers.size - 1) {
                    Divider()
                }
            }
    }
}

/**
 * Follows the system dark-mode setting and passes no performers, so only the top bar and the
 * lineup heading appear.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewLineupListScreen() {
    MarmaladeTheme(nightMode = isSystemInDarkTheme()) {
        RebrandingLineupListScreen(
            kind = Kind.LINEUP,
            performers = emptyList(),
            modifier = Modifier
        )
    }
}

/*
 * Chooses the composable for one lineup entry by the performer's role: SUPPORTER entries use
 * LineupItemRegular, and every other role uses LineupItemHeadliner. Both branches build the same
 * modifier chain, so tests find either layout by the "performerSummary" tag, and a tap passes the
 * item to onItemClicked.
 */
package com.callevik.android.features.artist.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.callevik.android.features.artist.ui.model.PerformerUi

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun LineupItemHandler(item: PerformerUi, onItemClicked: (PerformerUi) -> Unit) {
    // Only SUPPORTER takes the regular layout; any other or later-added role falls to the
    // headliner branch.
    if (item.role == PerformerUi.Role.SUPPORTER) {
        LineupItemRegular(
            item = item,
            modifier = Modifier
                .semantics {
                    // Exposes the test tag below as an Android resource id, so view-based UI tests
                    // can locate the row.
                    testTagsAsResourceId = true
                }
                .testTag("performerSummary")
                .clickable {
                    onItemClicked(item)
                },
        )
    } else {
        LineupItemHeadliner(
            item = item,
            modifier = Modifier
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("performerSummary")
                .clickable {
                    // Hands back the same item that was drawn, so the caller receives the full
                    // PerformerUi.
                    onItemClicked(item)
                },
        )
    }
}

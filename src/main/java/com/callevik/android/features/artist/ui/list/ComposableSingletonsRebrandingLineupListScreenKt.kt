/*
 * Holds three ready-made composable lambdas for the rebranded lineup list screen: a single-line
 * full-width text, a back chevron icon, and a sample rendering of the whole screen. Each lambda is
 * a stored value created once with the object, so every caller gets the same instance and no new
 * lambda is built on each recomposition. None of them takes parameters or reads outside state
 * beyond theme and resource lookups, and they do not depend on each other.
 */
package com.callevik.android.features.artist.ui.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.callevik.android.features.artist.ui.R
import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.features.eventdetail.domain.model.Kind
import com.callevik.android.marmalade.MarmaladeTheme

/**
 * The backquoted name contains a dollar sign, so Kotlin code can only refer to it with backquotes,
 * exactly as written.
 */
object `ComposableSingletons$RebrandingLineupListScreenKt` {

    /**
     * Text that fills the available width and stays on one line, ending in an ellipsis when the
     * content is too long instead of wrapping.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    /**
     * Left-pointing chevron used for going back. Its content description is looked up from string
     * resources when it composes, so screen readers announce the localized back label. Its tint
     * comes from the theme's core action base color.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ChevronLeft,
            contentDescription = stringResource(R.string.nav_bar_back),
            tint = MarmaladeTheme.semanticColors.core.action.base
        )
    }

    /**
     * Renders the lineup screen in LINEUP mode with six fixed performers and no callbacks, so it
     * relies on the screen's default values for every other parameter. The entries differ only in
     * id and role: ids 1 and 2 are HEADLINER and ids 3 to 6 are SUPPORTER, which shows both roles
     * together in one list. As their own text says, names, taglines and biographies are long
     * enough to wrap onto several lines. Each performer has exactly one image entry and an empty
     * final list.
     */
    internal val lambda_3: @Composable () -> Unit = {
        RebrandingLineupListScreen(
            kind = Kind.LINEUP,
            performers = listOf(
                PerformerUi(
                    "1",
                    "Name that could stretch to two lines",
                    "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                    PerformerUi.Role.HEADLINER,
                    1,
                    "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                    listOf(PerformerUi.Image("https://placehold.co/300x300", "https://placehold.co/300x300", "https://placehold.co/300x300")),
                    emptyList()
                ),
                PerformerUi(
                    "2",
                    "Name that could stretch to two lines",
                    "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                    PerformerUi.Role.HEADLINER,
                    1,
                    "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                    listOf(PerformerUi.Image("https://placehold.co/300x300", "https://placehold.co/300x300", "https://placehold.co/300x300")),
                    emptyList()
                ),
                PerformerUi(
                    "3",
                    "Name that could stretch to two lines",
                    "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                    PerformerUi.Role.SUPPORTER,
                    1,
                    "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                    listOf(PerformerUi.Image("https://placehold.co/300x300", "https://placehold.co/300x300", "https://placehold.co/300x300")),
                    emptyList()
                ),
                PerformerUi(
                    "4",
                    "Name that could stretch to two lines",
                    "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                    PerformerUi.Role.SUPPORTER,
                    1,
                    "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                    listOf(PerformerUi.Image("https://placehold.co/300x300", "https://placehold.co/300x300", "https://placehold.co/300x300")),
                    emptyList()
                ),
                PerformerUi(
                    "5",
                    "Name that could stretch to two lines",
                    "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                    PerformerUi.Role.SUPPORTER,
                    1,
                    "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                    listOf(PerformerUi.Image("https://placehold.co/300x300", "https://placehold.co/300x300", "https://placehold.co/300x300")),
                    emptyList()
                ),
                PerformerUi(
                    "6",
                    "Name that could stretch to two lines",
                    "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
                    PerformerUi.Role.SUPPORTER,
                    1,
                    "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
                    listOf(PerformerUi.Image("https://placehold.co/300x300", "https://placehold.co/300x300", "https://placehold.co/300x300")),
                    emptyList()
                )
            )
        )
    }
}

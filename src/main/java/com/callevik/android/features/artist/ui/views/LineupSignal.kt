/*
 * Renders a small rounded badge with a star icon and an uppercased role label. HEADLINER shows the
 * headliner string, and every other role, SUPPORTER included, falls through to the keynote string.
 * The raised background with 4 dp corners is applied before the padding, so the fill covers the
 * padded area around the icon and text.
 */
package com.callevik.android.features.artist.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callevik.android.features.artist.ui.R
import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.typography.MarmaladeSignalXSmall
import java.util.Locale

@Suppress("LongMethod", "FunctionName")
@Composable
fun LineupSignal(
    modifier: Modifier = Modifier,
    role: PerformerUi.Role,
) {
    Row(
        modifier = modifier
            .background(
                MarmaladeTheme.semanticColors.core.background.raised,
                RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The star is decorative and has no content description, so accessibility services read
        // only the label. Its height is fixed at 12 dp and it takes the opportunity tint.
        Icon(
            modifier = Modifier.height(12.dp),
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            tint = MarmaladeTheme.semanticColors.opportunity.base,
        )
        // TextAlign.Right only affects how the text sits within the label's own width; the row
        // still places its children from the start.
        MarmaladeSignalXSmall(
            if (role == PerformerUi.Role.HEADLINER) {
                // Locale.ROOT makes the uppercasing independent of the device locale, so an "i" is
                // not turned into a dotted capital "İ" under a Turkish locale.
                stringResource(R.string.artist_headliner).uppercase(Locale.ROOT)
            } else {
                stringResource(R.string.artist_keynote).uppercase(Locale.ROOT)
            },
            color = MarmaladeTheme.semanticColors.core.foreground.base,
            textAlign = TextAlign.Right,
        )
    }
}

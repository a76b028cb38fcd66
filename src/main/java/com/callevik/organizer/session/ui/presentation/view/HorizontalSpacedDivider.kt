package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui100

/**
 * A full-width 1dp ui100 divider with [padding] of space above and below it, used between the
 * time-of-day groups of the session grid.
 */
@Composable
internal fun HorizontalSpacedDivider(padding: Dp) {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = padding),
        thickness = 1.dp,
        color = EBTheme.colors.ui100,
    )
}

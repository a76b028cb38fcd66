/*
 * Holds fixed dp and sp sizes for the guest list Compose views. The search icon size reuses the
 * theme's large spacing.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.android.theme.dimension.Spacing

internal object Dimension {
    val iconHeight = 48.dp
    val emptyStateIconSize = 140.dp
    val searchIconSize = Spacing.large
    val searchTextSize = 14.sp
    val searchBarCornerRadius = 113.dp
    val searchBarHeight = 41.dp
}

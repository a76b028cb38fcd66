/*
 * Holds fixed sizes for the guest list screen's error, search and empty-state visuals.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.android.theme.dimension.Spacing

internal object Dimension {
    val errorIconHeight = 76.dp

    /**
     * Taken from the theme spacing scale rather than fixed here.
     */
    val searchIconSize = Spacing.large
    val searchTextSize = 14.sp
    val searchBarCornerRadius = 113.dp
    val searchBarHeight = 41.dp

    val emptyStateIconSize = 116.dp
}

/*
 * Shared dp dimension constants for the listing view.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view

import androidx.compose.ui.unit.dp

internal object Size {
    val imageSize = 100.dp
    val boxHeight = 28.dp
    val boxWidth = 216.dp
}

/*
 * Fixed dp sizes for the reader screen's images and button padding.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.ui.unit.dp

internal object Dimensions {
    val imageSize = 48.dp
    val buttonPadding = 10.dp
}

/*
 * Holds shared dp sizes for buttons, icons, images and progress bars, and one body text size.
 */
package com.callevik.features.wiseposreader.ui.presentation.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Dimensions {
    val buttonMinHeight = 44.dp
    val iconHeight = 48.dp
    val bigIconHeight = 64.dp
    val buttonSize = 80.dp
    val imageSize = 100.dp
    val progressBarSize = 96.dp
    val dimen_112 = 112.dp
    val dimen_20 = 20.dp
    val dimen_150 = 150.dp
    val dimen_72 = 72.dp

    /**
     * In sp, so it follows the user's font scale.
     */
    val BodyTextSize = 14.sp
}

/*
 * Stroke widths; normal, 4.dp, is the default for LoadingState.
 */
package com.callevik.android.ui.loading

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object StrokeSize {
    val normal = 4.dp
    val small = 2.dp
}

/*
 * Supplies the default track width, track height and thumb size that EBSwitch falls back on.
 */
package com.callevik.android.ui.switch_

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimension {
    val defaultTrackWidth: Dp = 36.dp
    val defaultTrackHeight: Dp = 8.dp
    val defaultThumbSize: Dp = 18.dp
}

/*
 * Holds fixed dp sizes for the thumb, the track height and the track padding.
 */
package com.callevik.android.ui.buttons

import androidx.compose.ui.unit.dp

internal object Dimension {
    val thumbSize = 48.dp
    val trackHeight = 58.dp
    val trackPadding = 5.dp
}

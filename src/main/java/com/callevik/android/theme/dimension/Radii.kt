/*
 * Corner radius steps in dp, rising from 4 to 34.
 */
package com.callevik.android.theme.dimension

import androidx.compose.ui.unit.dp

object Radii {
    val small = 4.dp
    val medium = 8.dp
    val large = 12.dp
    val xLarge = 16.dp
    val xxxLarge = 34.dp
}

/*
 * Holds fixed corner-radius values in dp, from none up to a very large round value.
 */
package com.callevik.android.marmalade.dimension

import androidx.compose.ui.unit.dp

object MarmaladeRadii {
    val none = 0.dp
    val xSmall = 2.dp
    val small = 4.dp
    val medium = 8.dp
    val large = 16.dp
    val xLarge = 24.dp
    val round = 9999.dp
}

package com.callevik.android.marmalade.dimension

import androidx.compose.ui.unit.dp

object MarmaladeRadii {
    val None = 0.dp
    val XSmall = 2.dp
    val Small = 4.dp
    val Medium = 8.dp
    val Large = 16.dp
    val XLarge = 24.dp
    /**
     * Large enough to exceed half of any realistic component size, so corners become fully rounded
     * into a pill or circle.
     */
    val Round = 9999.dp
}

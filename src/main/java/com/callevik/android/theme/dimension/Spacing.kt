/*
 * Spacing scale in dp, from 1 to 40; some names share values, such as medium and normal at 16,
 * xxSmall and xTiny at 2.
 */
package com.callevik.android.theme.dimension

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Spacing {
    val xxxLarge: Dp = 40.dp
    val xxLarge: Dp = 36.dp
    val xLarge: Dp = 32.dp
    val large: Dp = 24.dp
    val normalLarge: Dp = 20.dp
    val medium: Dp = 16.dp
    val normal: Dp = 16.dp
    val intermediate: Dp = 12.dp
    val small: Dp = 8.dp
    val xSmall: Dp = 4.dp
    val xxSmall: Dp = 2.dp
    val xTiny: Dp = 2.dp
    val xxxSmall: Dp = 1.dp
}

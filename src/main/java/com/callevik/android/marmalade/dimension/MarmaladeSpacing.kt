/*
 * Holds a spacing scale in dp, rising in uneven steps from XXXXSmall at 2.dp to XXXLarge at 48.dp.
 */
package com.callevik.android.marmalade.dimension

import androidx.compose.ui.unit.dp

object MarmaladeSpacing {
    val XXXXSmall = 2.dp
    val XXXSmall = 4.dp
    val XXSmall = 6.dp
    val XSmall = 8.dp
    val Small = 12.dp
    val Medium = 16.dp
    val Large = 24.dp
    val XLarge = 32.dp
    val XXLarge = 40.dp
    val XXXLarge = 48.dp
}

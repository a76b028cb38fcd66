/*
 * Holds fixed text sizes in sp by role, plus one line height. Display, action and body share one
 * ladder from 11 to 21, and head reuses its top three sizes.
 */
package com.callevik.android.marmalade.dimension

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object MarmaladeTypographySizes {

    val displayXSmall = 11.sp
    val displaySmall = 13.5.sp
    val displayMedium = 15.sp
    val displayLarge = 18.sp
    val displayXLarge = 21.sp

    val headMedium = 15.sp
    val headLarge = 18.sp
    val headXLarge = 21.sp

    val titleSmall = 24.sp
    val titleMedium = 32.sp
    /**
     * Each step from titleMedium up adds 6.4.sp: 32 + 6.4 = 38.4, then 44.8 and 51.2.
     */
    val titleLarge = 38.4.sp
    val titleXLarge = 44.8.sp
    val titleXXLarge = 51.2.sp

    val actionXSmall = 11.sp
    val actionSmall = 13.5.sp
    val actionMedium = 15.sp
    val actionLarge = 18.sp
    val actionXLarge = 21.sp

    val bodyXSmall = 11.sp
    val bodySmall = 13.5.sp
    val bodyMedium = 15.sp
    val bodyLarge = 18.sp
    val bodyXLarge = 21.sp

    val badgeSmall = 10.sp
    val badgeMedium = 12.sp
    val badgeLarge = 15.sp

    val signalXSmall = 9.sp
    val signalSmall = 10.sp
    val signalMedium = 11.sp

    val lineHeightLarge: TextUnit = 30.sp
}

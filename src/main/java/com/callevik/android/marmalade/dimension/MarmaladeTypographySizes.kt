package com.callevik.android.marmalade.dimension

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object MarmaladeTypographySizes {

    val DisplayXSmall = 11.sp
    val DisplaySmall = 13.5.sp
    val DisplayMedium = 15.sp
    val DisplayLarge = 18.sp
    val DisplayXLarge = 21.sp

    /**
     * Head sizes reuse the Display values from Medium up, so changing one scale does not change
     * the other.
     */
    val HeadMedium = 15.sp
    val HeadLarge = 18.sp
    val HeadXLarge = 21.sp

    val TitleSmall = 24.sp
    val TitleMedium = 32.sp
    /**
     * Title sizes past Medium step by 6.4sp each: 38.4, 44.8, 51.2.
     */
    val TitleLarge = 38.4.sp
    val TitleXLarge = 44.8.sp
    val TitleXXLarge = 51.2.sp

    val ActionXSmall = 11.sp
    val ActionSmall = 13.5.sp
    val ActionMedium = 15.sp
    val ActionLarge = 18.sp
    val ActionXLarge = 21.sp

    val BodyXSmall = 11.sp
    val BodySmall = 13.5.sp
    val BodyMedium = 15.sp
    val BodyLarge = 18.sp
    val BodyXLarge = 21.sp

    val BadgeSmall = 10.sp
    val BadgeMedium = 12.sp
    val BadgeLarge = 15.sp

    val SignalXSmall = 9.sp
    val SignalSmall = 10.sp
    val SignalMedium = 11.sp

    /**
     * Only line height here; other entries are font sizes.
     */
    val LineHeightLarge: TextUnit = 30.sp
}

/*
 * Holds the app's type scale as a single value: each property is a Compose TextStyle that sets
 * only a font size in sp and a font family built from one bundled font resource. Every property
 * has a default, so callers can build the standard scale with no arguments and use the data class
 * copy to replace individual styles. Two instances compare equal only when all fourteen styles
 * match.
 */
package com.callevik.android.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.callevik.android.theme.R

/**
 * Sizes run from 52 sp down to 12 sp. Paired names such as bodyMedium and bodyMediumBold share a
 * size (16 sp) and differ only in font resource, while headingXSmall and bodyLarge share 20 sp
 * with different fonts. No weight, line height or colour is set here.
 */
data class EBTypography(
    val headingXLarge: TextStyle = TextStyle(
        fontSize = 52.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak__black)),
    ),
    val headingLarge: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_extended_black)),
    ),
    val headingMedium: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_extended_black)),
    ),
    val headingSmall: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak__black)),
    ),
    val headingSmallBold: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak__bold)),
    ),
    val headingXSmall: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak__bold)),
    ),
    val bodyLarge: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_text__semi_bold)),
    ),
    val bodyLargeMedium: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_text__semi_bold)),
    ),
    val bodyMediumBold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_text__semi_bold)),
    ),
    val bodyMedium: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_text__regular)),
    ),
    val bodySmallBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_text__semi_bold)),
    ),
    val bodySmall: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_text__regular)),
    ),
    val captionBold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_text__semi_bold)),
    ),
    val caption: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.neue_plak_text__regular)),
    ),
)

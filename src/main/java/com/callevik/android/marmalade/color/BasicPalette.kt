/*
 * Holds three state colors for one palette: default, hover and active.
 */
package com.callevik.android.marmalade.color

import androidx.compose.ui.graphics.Color

abstract class BasicPalette(
    val Default: Color,
    val Hover: Color,
    val Active: Color
)

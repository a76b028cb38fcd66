/*
 * Adds a fourth color, a surface color, to the three state colors.
 */
package com.callevik.android.marmalade.color

import androidx.compose.ui.graphics.Color

abstract class WithSurface(
    Default: Color,
    Hover: Color,
    Active: Color,
    val Surface: Color
) : BasicPalette(
    Default,
    Hover,
    Active
)

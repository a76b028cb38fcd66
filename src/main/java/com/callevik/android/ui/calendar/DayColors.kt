/*
 * Bundles the text, background, dot, border and focus colors for one day.
 */
package com.callevik.android.ui.calendar

import androidx.compose.ui.graphics.Color

class DayColors(
    val text: Color,
    val background: Color,
    val dot: Color,
    val border: Color,
    val focus: Color,
)

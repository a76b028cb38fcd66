/*
 * A pair of low and high contrast colours.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface Contrast {
    val low: Color
    val high: Color
}

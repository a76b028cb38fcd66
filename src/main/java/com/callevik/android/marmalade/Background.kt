/*
 * Background colours at three elevations plus a contrast pair.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface Background {
    val base: Color
    val raised: Color
    val sunken: Color
    val contrast: Contrast
}

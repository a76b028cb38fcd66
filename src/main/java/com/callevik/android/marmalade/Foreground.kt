/*
 * Foreground colours in three steps: base, secondary and tertiary.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface Foreground {
    val base: Color
    val secondary: Color
    val tertiary: Color
}

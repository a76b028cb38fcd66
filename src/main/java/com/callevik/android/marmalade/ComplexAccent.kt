/*
 * An Action that also carries contrast, foreground and static colours.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface ComplexAccent : Action {
    val contrast: Contrast
    val foreground: Color
    val static: Color
}

/*
 * Two border colours: a base and a stronger variant.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface Border {
    val base: Color
    val strong: Color
}

/*
 * Inverse background colours: a base and a transparent variant.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface InverseBackground {
    val base: Color
    val transparent: Color
}

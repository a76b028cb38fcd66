/*
 * Closed set of image transformations; Circle holds a hex border color and a border width in
 * pixels.
 */
package com.callevik.android.ui.image

import com.callevik.android.language.core.color.Color

sealed class Transformation {
    data class Circle(
        val borderColor: Color.Hex,
        val borderWidthPixels: Int,
    ) : Transformation()
}

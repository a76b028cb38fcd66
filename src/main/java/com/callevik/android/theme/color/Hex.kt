/*
 * Converts between the Hex color model and Android color ints, falling back to a caller default.
 */
package com.callevik.android.theme.color

import androidx.annotation.ColorInt
import com.callevik.android.language.core.color.Color
import okhttp3.internal.toHexString

/**
 * Represents alpha RGBA colors using a hex string representation
 */
fun Color?.toColorInt(
    @ColorInt default: Int = 0
): Int {
    return when (this) {
        is Color.Hex -> this.toColorInt(default)
        null -> default
    }
}

private fun Color.Hex.toColorInt(
    @ColorInt default: Int
): Int {
    return this.color
        ?.let { colorHex ->
            try {
                // A null hex string, or any exception parseColor throws, returns default instead.
                android.graphics.Color.parseColor(colorHex)
            } catch (e: Exception) {
                default
            }
        }
        ?: default
}

/**
 * Padding keeps leading zero alpha, so 0x00FF0000 becomes "#00ff0000".
 */
@ColorInt
fun Int.toColorHex(): Color.Hex =
    Color.Hex("#" + toHexString().padStart(8, '0'))

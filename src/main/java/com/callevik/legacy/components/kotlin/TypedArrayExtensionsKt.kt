/*
 * Typed-attribute readers treat -1 as "not set", and each comes in two forms: one runs a block
 * only when a value is present, the other returns null when it is absent.
 */
package com.callevik.legacy.components.kotlin

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

inline fun TypedArray.getInt(@StyleableRes index: Int, block: (Int) -> Unit) {
    val value = getInt(index, -1)
    if (value != -1) {
        block(value)
    }
}

inline fun TypedArray.getInt(@StyleableRes index: Int): Int? =
    getInt(index, -1).takeIf { it != -1 }

inline fun TypedArray.getResourceId(@StyleableRes index: Int, block: (Int) -> Unit) {
    val value = getResourceId(index, -1)
    if (value != -1) {
        block(value)
    }
}

inline fun TypedArray.getResourceId(@StyleableRes index: Int): Int? =
    getResourceId(index, -1).takeIf { it != -1 }

inline fun TypedArray.getColor(@StyleableRes index: Int, block: (Int) -> Unit) {
    // As an ARGB colour, -1 is opaque white, so white read here counts as unset.
    val value = getColor(index, -1)
    if (value != -1) {
        block(value)
    }
}

inline fun TypedArray.getColor(@StyleableRes index: Int): Int? =
    getColor(index, -1).takeIf { it != -1 }

inline fun TypedArray.getString(@StyleableRes index: Int, block: (String) -> Unit) {
    // Strings mark a missing value with null instead of -1.
    val value = getString(index)
    if (value != null) {
        block(value)
    }
}

@file:JvmName("TextAppearanceUtilKt")

package com.callevik.legacy.components.utilities

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.StyleRes

/**
 * Obtains the text size (as Float), in pixels for the provided
 * text appearance.
 */
fun Context.getStyledTextSize(@StyleRes resId: Int) =
    getTextAppearanceAttributes(this, resId)[android.R.attr.textSize] as Float

/**
 * Obtains the FontFamily attribute (as Typeface) for the provided
 * text appearance
 */
fun Context.getStyledTypeface(@StyleRes resId: Int): Typeface =
    TypeFaceCache.getTypeface(this, getTextAppearanceAttributes(this, resId)[android.R.attr.fontFamily] as Int)!!

/**
 * Sets the stored [textSize] and [fontFamily] for the provided
 * text appearance.
 */
fun Paint.setTextAppearance(context: Context, @StyleRes resId: Int) {
    // Both values come from one attribute lookup, so size and typeface match the same style.
    with(getTextAppearanceAttributes(context, resId)) {
        textSize = this[android.R.attr.textSize] as Float
        typeface = TypeFaceCache.getTypeface(context, this[android.R.attr.fontFamily] as Int)
    }
}

/**
 * Obtains the [textSize] and [fontFamily] stored for the provided
 * text appearance
 */
private fun getTextAppearanceAttributes(context: Context, @StyleRes styleRes: Int): Map<Int, Any> {
    val textAttributes = context.obtainStyledAttributes(styleRes, intArrayOf(android.R.attr.textSize, android.R.attr.fontFamily))
    // Missing textSize yields -1f, which is stored and applied as is.
    val textSize = textAttributes.getDimensionPixelSize(0, -1).toFloat()
    // A missing fontFamily yields -1, which is passed to TypeFaceCache unchanged.
    val fontFamily = textAttributes.getResourceId(1, -1)
    // The TypedArray is recycled once both values are copied out, so it is never read after this.
    textAttributes.recycle()

    return mapOf(android.R.attr.textSize to textSize, android.R.attr.fontFamily to fontFamily)
}

/*
 * Reads textSize and fontFamily from a text appearance style and turns them into a size and a
 * Typeface from TypeFaceCache, either for a Paint or for separate lookup.
 * getTextAppearanceAttributes copies both values out before recycling the TypedArray and returns
 * them keyed by attribute id.
 */
package com.callevik.components.utilities

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.StyleRes

fun Context.getStyledTextSize(@StyleRes resId: Int): Float =
        getTextAppearanceAttributes(this, resId)[android.R.attr.textSize] as Float

fun Context.getStyledTypeface(@StyleRes resId: Int): Typeface =
        TypeFaceCache.getTypeface(this, getTextAppearanceAttributes(this, resId)[android.R.attr.fontFamily] as Int)!!

fun Paint.setTextAppearance(context: Context, @StyleRes resId: Int) {
    with(getTextAppearanceAttributes(context, resId)) {
        textSize = this[android.R.attr.textSize] as Float
        typeface = TypeFaceCache.getTypeface(context, this[android.R.attr.fontFamily] as Int)
    }
}

private fun getTextAppearanceAttributes(context: Context, resId: Int): Map<Int, Any> {
    val attributes = intArrayOf(android.R.attr.textSize, android.R.attr.fontFamily)

    context.obtainStyledAttributes(resId, attributes).apply {
        // Indices 0 and 1 follow the order of attributes; a missing textSize gives -1f and a
        // missing fontFamily gives -1.
        val ts = getDimensionPixelSize(0, -1).toFloat()
        val tf = getResourceId(1, -1)
        recycle()
        return mapOf(
                android.R.attr.textSize to ts,
                android.R.attr.fontFamily to tf)
    }
}

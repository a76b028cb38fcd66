/*
 * Puts a given Typeface on the text's paint for both drawing and measuring, and fakes any bold or
 * italic that the old typeface had but the new one lacks.
 */
package com.callevik.components.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
        if (tf == null) return

        val oldStyle: Int = paint.typeface?.style ?: 0
        // Keeps only style bits the old typeface had and the new one lacks: old BOLD_ITALIC (3)
        // with new BOLD (1) gives 3 and 2 = 2, so only italic is faked.
        val fakeStyle = oldStyle and tf.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}

/*
 * A TypefaceSpan that draws and measures text with a given Typeface. It fakes bold or italic when
 * the paint asks for a style that the new typeface lacks. Drawing and measuring share one routine,
 * so the measured width matches the drawn text.
 */
package com.callevik.legacy.components.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
        if(tf == null) {
            return
        } else {
            // With a bold-italic paint (3) and a normal typeface (0), 3 and ~0 = 3, so both styles
            // are faked; with bold on both sides the result is 0.
            val styleDiff = (paint.typeface?.style ?: 0) and tf.style.inv()
            if ((styleDiff and Typeface.BOLD) != 0) {
                paint.isFakeBoldText = true
            }

            if ((styleDiff and Typeface.ITALIC) != 0) {
                // A negative skew slants the glyphs to the right as a synthetic italic.
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }
}

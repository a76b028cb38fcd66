package com.callevik.components.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import kotlin.math.ceil

/**
 * Draws a single line of text, such as the prefix or suffix of a field, in the given typeface,
 * color and text size (in pixels). Its intrinsic size is the size of the text, so it can sit
 * beside the field's own text as a compound drawable.
 */
class TextDrawable(
    private val text: String,
    typeface: Typeface?,
    color: Int,
    textSize: Float
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        this.color = color
        this.textSize = textSize
        textAlign = Paint.Align.LEFT
    }

    private val width = ceil(paint.measureText(text)).toInt()

    private val height = paint.fontMetricsInt.let { it.descent - it.ascent }

    override fun draw(canvas: Canvas) {
        // The baseline sits at the ascent below the top, so the text fills the bounds' height.
        val baseline = bounds.top - paint.fontMetricsInt.ascent.toFloat()
        canvas.drawText(text, bounds.left.toFloat(), baseline, paint)
    }

    override fun getIntrinsicWidth() = width

    override fun getIntrinsicHeight() = height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

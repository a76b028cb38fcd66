package com.callevik.android.ui.image.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.squareup.picasso.Transformation
import kotlin.math.min

/**
 * Crops the image to a centred circle and draws a ring of [borderWidthPixels] in [borderColor]
 * along its edge, inside the circle.
 */
class CircleWithBorderTransformation(
    @ColorInt private val borderColor: Int,
    private val borderWidthPixels: Int,
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val radius = size / 2f

        val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius, radius, radius, imagePaint)
        if (borderWidthPixels > 0) {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidthPixels.toFloat()
                color = borderColor
            }
            canvas.drawCircle(radius, radius, radius - borderWidthPixels / 2f, borderPaint)
        }

        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (squared != source) squared.recycle()
        source.recycle()
        return output
    }

    override fun key(): String = "circleWithBorder(borderColor=$borderColor, borderWidth=$borderWidthPixels)"
}

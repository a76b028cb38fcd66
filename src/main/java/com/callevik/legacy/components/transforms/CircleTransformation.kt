package com.callevik.legacy.components.transforms

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.squareup.picasso.Transformation
import kotlin.math.min

/**
 * Crops the image to a centred circle laid on a disc of [borderColor], so the colour shows
 * through transparent parts of the image (a logo on its background colour).
 */
class CircleTransformation(@ColorInt private val borderColor: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val radius = size / 2f

        canvas.drawCircle(radius, radius, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = borderColor })
        val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius, radius, radius, imagePaint)

        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (squared != source) squared.recycle()
        source.recycle()
        return output
    }

    override fun key(): String = "circle(borderColor=$borderColor)"
}

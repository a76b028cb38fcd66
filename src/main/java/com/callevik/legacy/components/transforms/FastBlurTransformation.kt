package com.callevik.legacy.components.transforms

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Blurs the image with three passes of a box blur of the given radius (in pixels) in each
 * direction, which comes close to a Gaussian blur at a fraction of its cost.
 */
class FastBlurTransformation(private val radius: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        if (radius < 1) return source
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        repeat(PASSES) {
            boxBlur(pixels, buffer, width, height, horizontal = true)
            boxBlur(buffer, pixels, width, height, horizontal = false)
        }
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        source.recycle()
        return output
    }

    /**
     * Averages each pixel with its neighbours up to [radius] away along one axis, channel by
     * channel, clamping at the edges.
     */
    private fun boxBlur(from: IntArray, to: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            fun index(i: Int): Int {
                val clamped = i.coerceIn(0, length - 1)
                return if (horizontal) line * width + clamped else clamped * width + line
            }
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            for (i in -radius..radius) {
                val p = from[index(i)]
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                to[index(i)] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                val outgoing = from[index(i - radius)]
                val incoming = from[index(i + radius + 1)]
                a += (incoming ushr 24) - (outgoing ushr 24)
                r += ((incoming shr 16) and 0xFF) - ((outgoing shr 16) and 0xFF)
                g += ((incoming shr 8) and 0xFF) - ((outgoing shr 8) and 0xFF)
                b += (incoming and 0xFF) - (outgoing and 0xFF)
            }
        }
    }

    override fun key(): String = "fastBlur(radius=$radius)"

    private companion object {
        const val PASSES = 3
    }
}

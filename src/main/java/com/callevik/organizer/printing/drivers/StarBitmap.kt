package com.callevik.organizer.printing.drivers

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream

/**
 * A one-bit copy of a bitmap for Star printers, at most maxWidth dots wide (wider images are
 * scaled down). Pixels darker than the middle grey print black; with dithering the error is
 * spread Floyd-Steinberg style. The pixels are copied at once, so the source may be recycled.
 */
class StarBitmap(bitmap: Bitmap, dithering: Boolean, maxWidth: Int) {

    private val width: Int
    private val height: Int

    /**
     * Packed rows, most significant bit first, a set bit is a black dot.
     */
    private val rows: Array<ByteArray>

    init {
        val source = if (bitmap.width > maxWidth) {
            Bitmap.createScaledBitmap(bitmap, maxWidth, bitmap.height * maxWidth / bitmap.width, true)
        } else {
            bitmap
        }
        width = source.width
        height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        if (source !== bitmap) source.recycle()

        val grey = IntArray(pixels.size) { i ->
            val c = pixels[i]
            // Transparent pixels count as white paper.
            if (Color.alpha(c) < 128) 255 else (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
        }
        val bytesPerRow = (width + 7) / 8
        rows = Array(height) { ByteArray(bytesPerRow) }
        for (y in 0 until height) {
            for (x in 0 until width) {
                val i = y * width + x
                val old = grey[i]
                val black = old < 128
                if (black) {
                    rows[y][x / 8] = (rows[y][x / 8].toInt() or (0x80 ushr (x % 8))).toByte()
                }
                if (dithering) {
                    val error = old - if (black) 0 else 255
                    if (x + 1 < width) grey[i + 1] += error * 7 / 16
                    if (y + 1 < height) {
                        if (x > 0) grey[i + width - 1] += error * 3 / 16
                        grey[i + width] += error * 5 / 16
                        if (x + 1 < width) grey[i + width + 1] += error / 16
                    }
                }
            }
        }
    }

    /**
     * Star raster lines: "b n1 n2" and the row's bytes, one command a row. Rows are sent as they
     * are, whether or not compression is allowed.
     */
    fun getImageRasterDataForPrintingStandard(compressionEnable: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        for (row in rows) {
            out.write('b'.code)
            out.write(row.size and 0xFF)
            out.write(row.size shr 8 and 0xFF)
            out.write(row)
        }
        return out.toByteArray()
    }

    /**
     * The image as one ESC/POS raster bit image command (GS v 0), sent in the printer's standard
     * mode whether or not page mode is allowed.
     */
    fun getImageEscPosDataForPrinting(compressionEnable: Boolean, pageModeEnable: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        val bytesPerRow = (width + 7) / 8
        out.write(byteArrayOf(0x1D, 'v'.code.toByte(), '0'.code.toByte(), 0))
        out.write(bytesPerRow and 0xFF)
        out.write(bytesPerRow shr 8 and 0xFF)
        out.write(height and 0xFF)
        out.write(height shr 8 and 0xFF)
        for (row in rows) {
            out.write(row)
        }
        return out.toByteArray()
    }
}

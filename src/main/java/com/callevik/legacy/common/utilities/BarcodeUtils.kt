/*
 * Renders text as a QR code: ZXing encodes it into a square bit matrix, which is copied pixel by
 * pixel into an ARGB bitmap, with the time taken written to the log.
 */
package com.callevik.legacy.common.utilities

import android.graphics.Bitmap
import android.graphics.Color
import com.callevik.legacy.common.logs.ELog
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class BarcodeUtils {
    companion object {
        @JvmStatic
        fun getBitmap(content: String, size: Int): Bitmap? {
            val timeStart = System.currentTimeMillis()

            return try {
                val writer = QRCodeWriter()
                val hints = HashMap<EncodeHintType, Any>()
                // Level H is the strongest QR error correction, so a code stays readable with part
                // of the image damaged, at the cost of denser modules.
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints)
                bitMatrix.bottomRightOnBit

                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                // Row-major buffer where pixel (x, y) is at index y * size + x, so with size 200
                // the pixel (5, 2) is index 405.
                val pixels = IntArray(size * size)
                for (y in 0 until size) {
                    val offset = y * size
                    for (x in 0 until size) {
                        // Unset modules are transparent, not white, so the background behind the
                        // bitmap shows through.
                        pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.TRANSPARENT
                    }
                }
                bitmap.setPixels(pixels, 0, size, 0, 0, size, size)

                val timeDone = System.currentTimeMillis()
                ELog.i("generating QR code took " + (timeDone - timeStart) + " ms")
                return bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }
        }
    }
}

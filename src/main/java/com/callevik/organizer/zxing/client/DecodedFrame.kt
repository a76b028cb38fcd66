package com.callevik.organizer.zxing.client

import android.graphics.Bitmap
import com.google.zxing.Result

/**
 * A barcode found in a preview frame, with a greyscale thumbnail of the searched area and the
 * thumbnail's size relative to that area (for drawing the result points on it).
 */
internal class DecodedFrame(
    val result: Result,
    val thumbnail: Bitmap,
    val scaleFactor: Float,
)

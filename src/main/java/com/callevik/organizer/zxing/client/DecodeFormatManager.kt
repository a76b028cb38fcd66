package com.callevik.organizer.zxing.client

import android.content.Intent
import com.callevik.legacy.common.logs.ELog
import com.google.zxing.BarcodeFormat
import java.util.EnumSet

/**
 * Reads which barcode formats a scan should look for from the scan intent.
 */
object DecodeFormatManager {

    private const val SCAN_FORMATS = "SCAN_FORMATS"

    /**
     * The formats named in the comma-separated SCAN_FORMATS extra, e.g. "CODE_128,QR_CODE,ITF".
     * Unknown names are logged and skipped. Null when the extra is missing or names no known
     * format, which leaves the reader free to try every format.
     */
    fun parseDecodeFormats(intent: Intent): Set<BarcodeFormat>? {
        val scanFormats = intent.getStringExtra(SCAN_FORMATS) ?: return null
        val formats = EnumSet.noneOf(BarcodeFormat::class.java)
        for (name in scanFormats.split(',')) {
            val trimmed = name.trim()
            if (trimmed.isEmpty()) continue
            try {
                formats.add(BarcodeFormat.valueOf(trimmed))
            } catch (e: IllegalArgumentException) {
                ELog.w("Ignoring unknown barcode format $trimmed")
            }
        }
        return if (formats.isEmpty()) null else formats
    }
}

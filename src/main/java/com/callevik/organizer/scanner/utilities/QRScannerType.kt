package com.callevik.organizer.scanner.utilities

/**
 * Scanner type identified by a name.
 * See [LASER] and [CAMERA]
 */
sealed class QRScannerType(
    val iconRes: Int,
    internal val name: String,
)

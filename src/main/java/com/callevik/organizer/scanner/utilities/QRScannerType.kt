package com.callevik.organizer.scanner.utilities

/**
 * Scanner type identified by a name.
 * See [LASER] and [CAMERA]
 */
sealed class QRScannerType(
    icon: Int,
    internal val name: String,
) : ScannerType(icon)

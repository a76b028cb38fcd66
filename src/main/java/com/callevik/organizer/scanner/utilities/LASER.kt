package com.callevik.organizer.scanner.utilities

import com.callevik.organizer.R

/**
 * Same icon as the camera type; the name identifies it.
 */
object LASER : QRScannerType(R.drawable.ic_scan_chunky_24dp, "laser")

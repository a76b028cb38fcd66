/*
 * Defines the camera scanner type, which uses the same icon as the laser type.
 */
package com.callevik.organizer.scanner.utilities

import com.callevik.organizer.R

object CAMERA : QRScannerType(R.drawable.ic_scan_chunky_24dp, "camera")

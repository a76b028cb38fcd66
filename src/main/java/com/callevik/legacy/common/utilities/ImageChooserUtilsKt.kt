/*
 * File and folder names that ImageChooserUtils uses for the capture location.
 */
package com.callevik.legacy.common.utilities

internal const val CAPTURE_FILE = "temp_capture.jpg"
internal const val NOMEDIA = ".nomedia"

internal const val FOLDER_NAME = "/com.callevik.legacy.common"

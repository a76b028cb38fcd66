package com.callevik.legacy.common.utilities

private const val CAPTURE_FILE = "temp_capture.jpg"
private const val NOMEDIA = ".nomedia"

/**
 * The leading slash is needed because this is appended straight onto the pictures directory path.
 */
private const val FOLDER_NAME = "/com.callevik.legacy.common"

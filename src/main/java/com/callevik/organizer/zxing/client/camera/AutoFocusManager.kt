package com.callevik.organizer.zxing.client.camera

import android.hardware.Camera
import kotlin.collections.listOf

/**
 * Matches the 2000 ms sleep in AutoFocusTask.
 */
private const val AUTO_FOCUS_INTERVAL_MS = 2000L

// Focus modes that need explicit autoFocus calls
internal val FOCUS_MODES_CALLING_AF = listOf(Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_MACRO)

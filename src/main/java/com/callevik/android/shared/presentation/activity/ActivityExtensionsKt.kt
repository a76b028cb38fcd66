package com.callevik.android.shared.presentation.activity

import android.app.Activity
import android.app.PendingIntent
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size

/**
 * Gets the visible window size in pixels.
 *
 * Depending on platform API level and system UI may not account for display cutouts and system bars.
 */
@Suppress("DEPRECATION")
fun Activity.getWindowSize(): Size? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From API 30 the bounds come from current window metrics; older levels fall back to the
        // deprecated display metrics, which can exclude system bars.
        windowManager
            ?.currentWindowMetrics
            ?.bounds
            ?.let { bounds -> Size(bounds.width(), bounds.height()) }
    } else DisplayMetrics()
        .also { metrics -> windowManager?.defaultDisplay?.getMetrics(metrics) }
        .let { metrics -> Size(metrics.widthPixels, metrics.heightPixels) }


/**
 * Default flags to be used with [android.app.PendingIntent.getActivity].
 */
const val PENDING_INTENT_FLAG = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

package com.callevik.platform.metrics.domain.model

/**
 * Structure to represent the last opened deeplink.
 *
 * @property deeplink is the current deeplink opened.
 * @property timestamp represents the time first open time.
 * @property counter counts how many times the user opened this deeplink since it was first logged.
 */
data class LastOpenedDeeplink(val deeplink: String, val timestamp: Long, var counter: Int)

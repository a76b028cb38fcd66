package com.callevik.android.pushnotifications.data

/**
 * The app as the push backend knows it: its application name and its version code as a string.
 */
data class ApplicationInfo(
    val application: String,
    val packageVersionCode: String,
)

/**
 * Supplies the [ApplicationInfo] of the running app; the app module provides it.
 */
fun interface GetApplicationInfo {
    operator fun invoke(): ApplicationInfo
}

/**
 * Turns a push url into a deep link of this app; the app module provides it.
 */
fun interface UriNormalizer {
    fun normalize(url: String): String
}

/*
 * Switches and limits an implementer supplies for pinning, logging, timeouts and caching.
 */
package com.callevik.network.utilities.settings

interface NetworkTweaks {
    val isSSLPinningEnabled: Boolean
    val isHttpLoggingEnabled: Boolean
    val timeoutInSeconds: Long
    val cacheSize: Long
}

package com.callevik.legacy.network.utilities.settings

/**
 * Supplied once to CallevikNetwork.init and read from there.
 */
interface NetworkTweaks {
    /**
     * No unit is fixed here; implementers must agree with whatever consumes it.
     */
    val cacheSize: Long

    val timeoutInSeconds: Long

    val isHttpLoggingEnabled: Boolean
}

/*
 * Holds one shared set of analytics, tweaks and crash-logging hooks. init must run before any
 * getInstance call, and each init replaces the earlier instance.
 */
package com.callevik.network.utilities.settings

class CallevikNetwork private constructor(
        var analytics: NetworkAnalytics,
        var tweaks: NetworkTweaks,
        var crashLogger: NetworkCrashLogger
) {
    companion object {
        /**
         * Volatile, so an instance set on one thread is seen by others.
         */
        @Volatile private var network: CallevikNetwork? = null

        @JvmStatic
        fun init(analytics: NetworkAnalytics, tweaks: NetworkTweaks, crashLogger: NetworkCrashLogger) {
            network = CallevikNetwork(analytics, tweaks, crashLogger)
        }

        @JvmStatic
        fun getInstance() = network ?: throw AssertionError("Initialize the network library by calling \"init\" before using it.")
    }


}

/*
 * Holds process-wide NetworkTweaks in one volatile instance: init must run before getInstance,
 * which throws AssertionError otherwise; each init call replaces the previous instance and its
 * tweaks.
 */
package com.callevik.legacy.network.utilities.settings

class CallevikNetwork(tweaks: NetworkTweaks) {

    var tweaks: NetworkTweaks = tweaks

    companion object {
        @Volatile
        private var instance: CallevikNetwork? = null

        @JvmStatic
        fun init(tweaks: NetworkTweaks) {
            instance = CallevikNetwork(tweaks)
        }

        @JvmStatic
        fun getInstance(): CallevikNetwork {
            return instance
                ?: throw AssertionError("Initialize the network library by calling \"init\" before using it.")
        }

    }
}

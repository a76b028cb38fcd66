/*
 * Entry point interface through which the NetworkLogger binding is fetched.
 */
package com.callevik.legacy.network.utilities

import com.callevik.android.network.logging.NetworkLogger

interface NetworkLoggerEntryPoint {
    val networkLogger: NetworkLogger
}

package com.callevik.android.network.config

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec

/**
 * What the OkHttp clients and Retrofit instances are built from: hosts, timeouts, cache size, TLS
 * setup and the user agent sent with every request.
 */
interface NetworkConfig {
    /** Base URL of the REST API, ending with a slash. */
    val apiBaseUrl: String

    val webUrl: String

    /** Applied to connect, read and write alike. */
    val timeoutInSeconds: Long

    val cacheSizeInBytes: Long

    /** The socket factory and the trust manager it was built with, passed to OkHttp together. */
    val sslSocketConfig: Pair<SSLSocketFactory, X509TrustManager>

    val connectionSpecs: List<ConnectionSpec>

    val userAgent: String
}

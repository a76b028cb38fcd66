/*
 * Implements NetworkConfig by reading each value on demand: hosts come from the environment use
 * cases, timeout and cache size from CallevikNetwork's tweaks, and TLS setup, connection specs and
 * user agent from the legacy HTTP helpers. Every property is a getter, so nothing is cached here
 * and a changed environment or tweak shows on the next read.
 */
package com.callevik.android.shared.bindings.network

import com.callevik.android.configuration.environment.usecase.GetApiHost
import com.callevik.android.configuration.environment.usecase.GetWebHost
import com.callevik.android.network.config.NetworkConfig
import com.callevik.legacy.network.utilities.settings.CallevikNetwork
import com.callevik.legacy.network.utilities.transport.HttpClientFactory
import com.callevik.legacy.network.utilities.transport.HttpConnectionUtility

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionSpec

internal class NetworkConfigImpl(
    private val getApiHost: GetApiHost,
    private val getWebHost: GetWebHost,
    private val callevikNetwork: CallevikNetwork
) : NetworkConfig {

    override val apiBaseUrl: String
        get() {
            // Appends the version path with a trailing slash, so host h yields h/v3/ and relative
            // paths resolve under /v3/; a host that already ends in a slash would give a double
            // slash.
            return "${getApiHost()}/v3/"
        }

    override val webUrl: String
        get() = getWebHost()

    override val timeoutInSeconds: Long
        get() = callevikNetwork.tweaks.timeoutInSeconds

    override val cacheSizeInBytes: Long
        get() = callevikNetwork.tweaks.cacheSize

    override val sslSocketConfig: Pair<SSLSocketFactory, X509TrustManager>
        get() = HttpClientFactory.getSslSocketConfig()

    override val connectionSpecs: List<ConnectionSpec>
        get() = HttpClientFactory.getConnectionSpecs()

    override val userAgent: String
        get() = HttpConnectionUtility.userAgent

}

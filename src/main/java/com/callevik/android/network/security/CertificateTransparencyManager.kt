/*
 * Turns on certificate transparency checks for the configured API and web hosts, but only when the
 * feature flag is enabled. install() checks the flag first. Each base URL is then parsed and
 * reduced to a domain pattern and a wildcard pattern, and all four patterns go to the provider in
 * one call.
 */
package com.callevik.android.network.security

import com.callevik.android.network.config.NetworkConfig
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class CertificateTransparencyManager @Inject constructor(
    private val networkConfig: NetworkConfig,
    private val certificateTransparencyProvider: CertificateTransparencyProvider,
    private val isEnableCertificateTransparencyEnabled: IsEnableCertificateTransparencyEnabled,
) {
    suspend fun install() {
        if (isEnableCertificateTransparencyEnabled()) installCertificateTransparency()
    }

    private fun installCertificateTransparency() {
        val apiUrl = networkConfig.apiBaseUrl.toHttpUrl()
        val webUrl = networkConfig.webUrl.toHttpUrl()
        certificateTransparencyProvider.install(commonNamePatterns = apiUrl.domainAndSubdomains() + webUrl.domainAndSubdomains())
    }

    private fun HttpUrl.domainAndSubdomains(): List<String> {
        val base = host.removePrefix("www.")
        return listOf(base, "*.$base")
    }
}

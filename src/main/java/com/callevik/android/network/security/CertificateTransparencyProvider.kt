/*
 * Wraps the library's security provider installation, passing the injected CTLogger and the host
 * patterns built by CertificateTransparencyManager.
 */
package com.callevik.android.network.security

import com.appmattus.certificatetransparency.CTLogger
import com.appmattus.certificatetransparency.installCertificateTransparencyProvider
import javax.inject.Inject

class CertificateTransparencyProvider @Inject constructor(
    private val ctLogger: CTLogger,
) {
    fun install(commonNamePatterns: List<String>) {
        installCertificateTransparencyProvider {
            logger = ctLogger
            // Exclude every host, then enforce only the given patterns
            -"*.*"
            +commonNamePatterns
        }
    }
}

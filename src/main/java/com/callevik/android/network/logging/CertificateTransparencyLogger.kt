/*
 * Receives certificate transparency verification results from the library and reports each failure
 * to Develytics as a network error under the CertificateTransparency feature. Success results, and
 * any result that is neither Success nor Failure, are dropped. The error name is a fixed label for
 * the failure subtype, and the info joins the host with the result's own text.
 */
package com.callevik.android.network.logging

import com.appmattus.certificatetransparency.CTLogger
import com.appmattus.certificatetransparency.VerificationResult
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import javax.inject.Inject

class CertificateTransparencyLogger @Inject constructor(
    private val develytics: Develytics,
) : CTLogger {
    override fun log(host: String, result: VerificationResult) {
        // We only care about logging failures
        if (result !is VerificationResult.Success) {
            // Only Failure subtypes are reported, and the else branch silently ignores any other
            // non-success result.
            when (result) {
                is VerificationResult.Failure -> {
                    logFailure(
                        host = host,
                        failureReason = getReason(result),
                        info = result.toString(),
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * This when has no else branch, so it must list every Failure subtype; a new subtype would
     * stop it compiling until it gets a label.
     */
    private fun getReason(failure: VerificationResult.Failure): String = when (failure) {
        is VerificationResult.Failure.LogServersFailed -> "LogServersFailed"
        is VerificationResult.Failure.NoCertificates -> "NoCertificates"
        is VerificationResult.Failure.NoScts -> "NoScts"
        is VerificationResult.Failure.TooFewDistinctOperators -> "TooFewDistinctOperators"
        is VerificationResult.Failure.TooFewSctsTrusted -> "TooFewSctsTrusted"
        is VerificationResult.Failure.UnknownIoException -> "UnknownIoException"
    }

    private fun logFailure(
        host: String,
        failureReason: String,
        info: String,
    ) {
        // The info reads as the host, then " - ", then the result's toString, so the host is kept
        // next to the details.
        val error = Error.Network(
            name = failureReason,
            feature = Feature.CertificateTransparency,
            info = "$host - $info",
        )
        develytics.trackError(error)
    }
}

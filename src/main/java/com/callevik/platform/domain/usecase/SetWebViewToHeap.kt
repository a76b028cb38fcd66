/*
 * Prepares a HeapWebView and passes it to AnalyticsWebViewRepository. The web host fills origins,
 * and a dot-prefixed domain derived from that host fills domainHeapJsSettings. If the host does
 * not parse, the failure is reported through Develytics as a parsing error and the domain is left
 * empty.
 */
package com.callevik.platform.domain.usecase

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.configuration.environment.usecase.GetWebHost
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.domain.model.AnalyticsWebViewRepository
import com.callevik.platform.domain.model.HeapWebView
import javax.inject.Inject

class SetWebViewToHeap @Inject constructor(
    private val analyticsWebViewRepository: AnalyticsWebViewRepository,
    private val develytics: Develytics,
    private val getWebHost: GetWebHost
) {

    operator fun invoke(heapWebView: HeapWebView) {
        // Origins keep the full host string, scheme included, while only the settings field gets
        // the reduced domain.
        heapWebView.origins = setOf(getWebHost())
        heapWebView.domainHeapJsSettings = toDomain(getWebHost())
        // Attach runs last so the repository receives both fields already filled.
        analyticsWebViewRepository.attachWebView(heapWebView)
    }

    // Turns a web host URL into a "." prefixed domain, without scheme and "www."
    private fun toDomain(input: String): String {
        return try {
            DOMAIN_PATTERN.toRegex().find(input).let {
                // Input without an http or https scheme does not match; throwing sends it to the
                // same logging path as any other failure.
                if (it == null) throw IllegalArgumentException()
                FIRST_SEGMENT_OF_DOMAIN +
                        it.groups[LAST_SEGMENT_OF_DOMAIN]?.value
            }
        } catch (e: Exception) {
            logException("Domain format is not valid: $input", e)
            // Callers get an empty domain, not an exception.
            return ""
        }
    }

    private fun logException(info: String, throwable: Throwable) {
        develytics.trackError(
            Error.Parsing(
                name = "SetWebViewToHeap" + ".extractDomain",
                feature = Feature.Checkout,
                info = info,
                throwable = throwable
            )
        )
    }

    companion object {
        private const val DOMAIN_PATTERN = "^(https?://)(www\\.)?([^/]+)"
        private const val FIRST_SEGMENT_OF_DOMAIN = "."
        private const val LAST_SEGMENT_OF_DOMAIN = 3
    }
}

/*
 * Turns a URL string into a map of known UTM query parameters keyed by display labels such as
 * "Native UTM Source". It returns the map as Right, or a parsing Error as Left when URI.create
 * rejects the string.
 */
package com.callevik.android.integrations.heap

import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import java.net.URI

private const val UTM_CONTENT_LABEL = "Native UTM Content"
private const val UTM_MEDIUM_LABEL = "Native UTM Medium"
private const val UTM_CAMPAIGN_LABEL = "Native UTM Campaign"
private const val UTM_SOURCE_LABEL = "Native UTM Source"
private const val UTM_TERM_LABEL = "Native UTM Term"
private const val UTM_ID_LABEL = "Native UTM ID"

/**
 * Both underscore and hyphen spellings map to the same label, so either form of a parameter ends
 * up under one key.
 */
private val utmProperties = mapOf(
    "utm_content" to UTM_CONTENT_LABEL,
    "utm-content" to UTM_CONTENT_LABEL,
    "utm_medium" to UTM_MEDIUM_LABEL,
    "utm-medium" to UTM_MEDIUM_LABEL,
    "utm_campaign" to UTM_CAMPAIGN_LABEL,
    "utm-campaign" to UTM_CAMPAIGN_LABEL,
    "utm_source" to UTM_SOURCE_LABEL,
    "utm-source" to UTM_SOURCE_LABEL,
    "utm_term" to UTM_TERM_LABEL,
    "utm-term" to UTM_TERM_LABEL,
    "utm_id" to UTM_ID_LABEL,
    "utm-id" to UTM_ID_LABEL
)

fun String.extractUtmPropertiesFromUrl(
    feature: Feature
): Either<Error, Map<String, String>> {
    return try {
        val url = URI.create(this)
        val query = url.query
        // The URI query comes back decoded. Pairs must split into exactly two parts, so "a" and
        // "a=b=c" are dropped. A repeated key keeps its last value, and so does a label reached by
        // both spellings. For example, "?utm_source=ads&ref=1&utm-medium=cpc" gives {Native UTM
        // Source=ads, Native UTM Medium=cpc}. A URL with no query gives an empty Right map.
        query?.split("&")
            ?.map { it.split("=") }
            ?.filter { it.size == 2 }
            ?.associate { it[0] to it[1] }
            ?.filterKeys { utmProperties.keys.contains(it) }
            ?.mapKeys { utmProperties[it.key] ?: it.key }
            ?.right()
            ?: emptyMap<String, String>().right()
    } catch (exception: Exception) {
        // The URL and the exception message, or a fallback text, go into info so the failing input
        // can be traced.
        Error.Parsing(
            name = "invalid url format",
            feature = feature,
            info =
            "${exception.message
                ?: "unknown error while extracting utm parameters"}. URL: $this",
            throwable = exception
        ).left()
    }
}

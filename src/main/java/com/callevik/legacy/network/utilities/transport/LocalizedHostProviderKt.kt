/*
 * Holds the URL patterns and locale tables that LocalizedHostProvider formats. It also provides
 * String extensions that test whether a link's host is one of the app's domains, and extensions
 * that append query parameters through OkHttp's HttpUrl. Both host checks build each candidate
 * host from context.getHost() plus every suffix in whitheListTLD and return at the first match.
 * The query helpers parse, rebuild and reserialize the URL, so their output is OkHttp's normalized
 * form of it.
 */
@file:JvmName("LocalizedHostProviderKt")

package com.callevik.legacy.network.utilities.transport

import android.content.Context
import android.net.Uri
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.isHttpUrl
import com.callevik.legacy.network.utilities.settings.getHost
import okhttp3.HttpUrl.Companion.toHttpUrl

private const val STORE_URL = "http://eventbritestore.com/"

private const val FAQ_URL = "http://eventbritestore.com/pages/faqs"

internal const val HELP_URL_PATTERN = "https://www.callevik%s/support"

internal const val TOS_URL_PATTERN = "https://www.callevik%s/tos/"

internal const val COMMUNITY_GUIDELINES_URL =
        "https://www.callevik%s/support/articleredirect?anum=26182&lg=%s"

internal const val COOKIE_URL_PATTERN = "https://www.callevik%s/cookies/"

internal const val CLOSE_ACCOUNT_URL_PATTERN = "https://www.callevik%s/account-settings/close-account/"

internal const val ACCOUNT_CLOSED_URL_PATTERN = "https://www.callevik%s/account-close"

internal const val ACCESSIBILITY_POLICY_URL = "https://www.callevik.com/l/accessibility/"

internal const val PRIVACY_URL_PATTERN = "https://www.callevik%s/privacypolicy/"

internal const val HOMEPAGE_URL_PATTERN = "https://www.callevik%s/"

internal const val CONTACT_US_URL = "https://www.callevik%s/support/contact-us"

internal const val BOCA_TROUBLESHOOT_URL =
        "https://www.callevik%s/support/articleredirect?anum=6007&lg=%s"

/**
 * Keys are Locale.toString() values, so a language-only locale such as fr, or one carrying a
 * script or variant, finds no entry and gets the .com fallback. Several locales share a suffix, so
 * whitheListTLD repeats .ca and .es.
 */
internal val helpDocAvailableTLD = mapOf(
        "en_US" to ".com",
        "en_CA" to ".ca",
        "fr_CA" to ".ca",
        "en_GB" to ".co.uk",
        "en_IE" to ".ie",
        "en_AU" to ".com.au",
        "en_NZ" to ".co.nz",
        "en_SG" to ".sg",
        "en_HK" to ".hk",
        "es_AR" to ".com.ar",
        "es_ES" to ".es",
        "es_US" to ".es",
        "pt_PT" to ".pt",
        "pt_BR" to ".com.br",
        "de_DE" to ".de",
        "fr_FR" to ".fr",
        "nl_NL" to ".nl",
        "it_IT" to ".it",
        "es_CL" to ".cl",
        "es_MX" to ".com.mx",
        "en_IN" to ".in",
        "sv_SE" to ".se"
)
// Locales whose help docs use a specific language URL part
internal val helpDocLanguageUrlPart = mapOf(
        "fr_CA" to "fr_CA",
        "es_US" to "es"
)

fun String?.isCallevikSecureUrl(context: Context): Boolean {
    if (this != null) {
        if (this.isHttpUrl()) {
            try {
                val url = Uri.parse(this)
                if (url.scheme?.contains("https") == true) {
                    // forEach is inline, so the return true inside the lambda exits the whole
                    // function at the first matching suffix.
                    LocalizedHostProvider.whitheListTLD.forEach { tld ->
                        url.host?.let {
                            if (it == "www.${context.getHost()}$tld") {
                                return true
                            }
                        }
                    }
                }
                // A URL that can't be parsed is treated as not matching
            } catch (throwable: Throwable) {
            }
        }
    }
    return false
}

fun String?.isCallevikUrl(context: Context): Boolean {
    if (this != null) {
        if (this.isHttpUrl()) {
            try {
                val url = Uri.parse(this)
                LocalizedHostProvider.whitheListTLD.forEach { tld ->
                    url.host?.let {
                        if (Regex("^(www\\.)?${Regex.escape("${context.getHost()}$tld")}\$").containsMatchIn(it)) {
                            return true
                        }
                    }
                }
                // A URL that can't be parsed is treated as not matching
            } catch (throwable: Throwable) {
            }
        }
    }
    return false
}

/**
 * Adds list of query params to given Url. If parsing of url or appending to it throws an error,
 * empty string will be returned
 */
fun String.addQueryParamsToUrl(params: Map<String, String>): String {
    return try {
        val builder = this.toHttpUrl().newBuilder()
        for ((key, value) in params) {
            // addQueryParameter appends and percent-encodes, so a key already in the URL gains a
            // second value: ?a=1 plus a=2 becomes ?a=1&a=2.
            builder.addQueryParameter(key, value)
        }
        builder.build().toString()
    } catch (ex: Throwable) {
        ELog.e(msg = "Cant parse url: $this ", tr = ex)
        ""
    }
}

/**
 * Adds 'platform=mobile_android' unless a platform param is already present. Returns the string
 * unchanged if it can't be parsed as a URL
 */
fun String.addMobileAndroidPlatformParam(): String {
    try {
        val httpUrl = this.toHttpUrl()
        // Any existing platform value, even a different one, is kept, and the original string is
        // returned untouched.
        if (httpUrl.queryParameterNames.contains("platform")) return this
        return httpUrl.newBuilder()
                .addQueryParameter("platform", "mobile_android")
                .build()
                .toString()
    } catch (ignored: Throwable) {
    }
    return this
}

/*
 * Holds the URL patterns and locale tables that the provider formats, and checks or extends URL
 * strings against them. The host checks combine context.getHost() with every suffix from
 * whitheListTLD, so adding a locale to the table also widens which hosts are accepted.
 */
@file:JvmName("LocalizedHostProviderKt")

package com.callevik.network.utilities.transport

import android.content.Context
import android.net.Uri
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.isHttpUrl
import com.callevik.network.utilities.settings.getHost
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * In each pattern the first %s takes the suffix with its leading dot, and a second %s, where
 * present, takes the language part.
 */
internal const val BOCA_TROUBLESHOOT_URL = "https://www.callevik%s/support/articleredirect?anum=6007&lg=%s"
internal const val COOKIE_URL_PATTERN = "https://www.callevik%s/cookies/"
internal const val PRIVACY_URL_PATTERN = "https://www.callevik%s/privacypolicy/"
internal const val TOS_URL_PATTERN = "https://www.callevik%s/tos/"
internal const val FAQ_URL = "http://eventbritestore.com/pages/faqs"
internal const val STORE_URL = "http://eventbritestore.com/"
internal const val COMMUNITY_GUIDELINES_URL = "https://www.callevik%s/support/articleredirect?anum=26182&lg=%s"
internal const val HOMEPAGE_URL_PATTERN = "https://www.callevik%s/"
internal const val CONTACT_US_URL = "https://www.callevik%s/support/contact-us"

/**
 * Keys use the Locale.toString form; several locales share a suffix, so the derived list has
 * duplicates, which the any() checks tolerate.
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
        "it_IT" to ".it"
)

internal val helpDocLanguageUrlPart = mapOf("fr_CA" to "fr_CA", "es_US" to "es")


/**
 * Checks if the URL is an https callevik url.
 */
fun String.isCallevikSecureUrl(context: Context): Boolean {
    return isHttpUrl() && runCatching {
        val uri = Uri.parse(this)
        val isHttps = uri.scheme?.contains("https") ?: false

        isHttps && LocalizedHostProvider.whitheListTLD.any {
            uri.host == "www.${context.getHost()}$it"
        }
    }.getOrDefault(false)
}

/**
 * Checks if the URL is an callevik url.
 */
fun String.isCallevikUrl(context: Context): Boolean {
    return isHttpUrl() && runCatching {
        val uri = Uri.parse(this)
        LocalizedHostProvider.whitheListTLD.any {
            uri.host?.matches(Regex("(www\\.)?" + Regex.escape("${context.getHost()}$it"))) ?: false
        }
    }.getOrDefault(false)
}

fun String.addQueryParamsToUrl(params : Map<String, String>): String? {
    return try {
        // A malformed string makes toHttpUrl throw, which the catch logs and turns into null;
        // addQueryParameter appends, so a key already in the URL ends up twice.
        val url = this.toHttpUrl().newBuilder()
        for(param in params){
            url.addQueryParameter(param.key, param.value)
        }
        url.build().toString()
    } catch(t : Throwable){
        ELog.e("Cant parse url: $this ", t)
        null
    }
}

/*
 * Builds a loggable path from a URL, leaving out the host and query and masking ID-like segments
 * with "*".
 */
package com.callevik.android.network.logging

import okhttp3.HttpUrl
import kotlin.text.Regex

private fun String.makeUrlSafeForLogging(): String {
    return replace(ID2_MATCHER, "*").replace(ID_MATCHER, "*")
}

private val ID_MATCHER: Regex = "\\d+".toRegex()
private val ID2_MATCHER: Regex = "([0-9]+[a-zA-Z-_]|[a-zA-Z-_]+[0-9])[a-zA-Z0-9-_]*".toRegex()

fun HttpUrl.scrubForLogging(): String {
    return pathSegments.joinToString(separator = "/", prefix = "/").makeUrlSafeForLogging()
}

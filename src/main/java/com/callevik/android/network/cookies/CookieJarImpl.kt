/*
 * Stores OkHttp cookies in the Android CookieManager and reads them back, keyed by the request or
 * response URL string.
 */
package com.callevik.android.network.cookies

import android.webkit.CookieManager
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieJarImpl @Inject constructor(
    private val cookieManager: CookieManager
) : CookieJar {

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookie = cookieManager.getCookie(url.toString())
        if (cookie != null) {
            // The manager's string is split on commas and semicolons and each trimmed piece is
            // parsed. For example, "a=1; b=2" gives two cookies, and pieces that Cookie.parse
            // rejects are dropped.
            return cookie
                .split("[,;]".toRegex())
                .dropLastWhile { it.isEmpty() }
                .mapNotNull { Cookie.parse(url, it.trim()) }
        }
        return emptyList()
    }

    override fun saveFromResponse(
        url: HttpUrl,
        cookies: List<Cookie>
    ) = cookies.forEach { cookie -> cookieManager.setCookie(url.toString(), cookie.toString()) }
}

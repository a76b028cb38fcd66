/*
 * Models the three kinds of content that can be shared, each with an id, a title, a final url and
 * a share source string. An Event gets its url ready-made, along with a venue, an optional date, a
 * UTM and a suggested flag. A Collection or an Organizer builds its url when it is constructed, by
 * passing a base URL and an affiliate code through the companion helper.
 */
package com.callevik.android.features.share.domain.model

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

sealed class Shareable(
    val id: String,
    val title: String,
    val url: String,
    val shareSource: String,
) {
    class Event(
        id: String,
        title: String,
        url: String,
        shareSource: String,
        val venue: String,
        val displayDateTime: String?,
        val utm: UTM,
        val isSuggested: Boolean,
    ) : Shareable(
        id, title, url, shareSource,
    )

    /**
     * If the base URL already carries an aff parameter, setQueryParameter replaces it rather than
     * adding a second one. Organizer below builds its URL the same way.
     */
    class Collection(
        id: String,
        title: String,
        baseUrl: String,
        affiliateCode: String,
        shareSource: String,
    ) : Shareable(id, title, generateUrlFromBaseUrl(baseUrl, affiliateCode), shareSource)

    class Organizer(
        id: String,
        title: String,
        baseUrl: String,
        affiliateCode: String,
        shareSource: String,
    ) : Shareable(id, title, generateUrlFromBaseUrl(baseUrl, affiliateCode), shareSource)

    private companion object {
        // Adds the affiliate code as the "aff" query parameter; falls back to the base URL if it can't be parsed
        fun generateUrlFromBaseUrl(baseUrl: String, affiliateCode: String): String =
            baseUrl.toHttpUrlOrNull()?.newBuilder()
                ?.setQueryParameter("aff", affiliateCode)
                ?.toString()
                ?: baseUrl
    }
}

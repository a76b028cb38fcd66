/*
 * Builds a share link once, at construction, by adding affiliate, source and optional experiment
 * and sharing-user query parameters to a base URL; afterwards only value and origin are readable.
 */
package com.callevik.android.features.share.domain.model

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * A share url model to affiliate code and utm's on url.
 */
internal data class ShareUrl(
    private val baseUrl: String,
    private val affiliateCode: String,
    private val shareSource: String,
    val origin: String,
    private val utmExperiment: String? = null,
    private val sharingUserId: String? = null
) {

    val value: String

    /**
     * Must stay above init, because initializers run in declaration order and moving it below
     * would leave it null when init reads it. For example, shareSource "mail" gives
     * "mail_android".
     */
    private val utmShareSource = "${shareSource}_android"

    init {
        value = baseUrl
            .toHttpUrlOrNull()
            ?.newBuilder()
            ?.let { httpUrlBuilder ->
                httpUrlBuilder.setQueryParameter(AFF_CODE_KEY, affiliateCode)
                httpUrlBuilder.setQueryParameter(UTM_SHARE_SOURCE_KEY, utmShareSource)
                // A null optional value adds nothing and leaves any key already in the base URL
                // untouched.
                utmExperiment?.let {
                    httpUrlBuilder.setQueryParameter(UTM_EXPERIMENT_KEY, utmExperiment)
                }
                sharingUserId?.let {
                    httpUrlBuilder.setQueryParameter(SHARING_USER_KEY, sharingUserId)
                }
                httpUrlBuilder
            }?.toString() ?: baseUrl
    }

    companion object {
        private const val AFF_CODE_KEY = "aff"
        private const val UTM_SHARE_SOURCE_KEY = "utm_share_source"
        private const val UTM_EXPERIMENT_KEY = "utm_experiment"
        private const val SHARING_USER_KEY = "sg"
    }
}

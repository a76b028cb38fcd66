package com.callevik.platform.affiliatecode.domain.model

/**
 * The affiliate code that attributes a visit or a sale. Default means no code was set, so callers
 * leave it out of URLs.
 */
sealed class AffiliateCode {
    abstract val affiliateCode: String

    data object Default : AffiliateCode() {
        override val affiliateCode: String = ""
    }

    data class Native(override val affiliateCode: String) : AffiliateCode()
}

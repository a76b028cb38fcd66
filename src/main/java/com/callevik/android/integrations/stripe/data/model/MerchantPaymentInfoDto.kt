package com.callevik.android.integrations.stripe.data.model

import com.callevik.android.integrations.stripe.data.enums.SupportedCountry
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantPaymentInfoDto(
    @Json(name = "country")
    val country: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "acceptCallevik")
    val acceptCallevik: Boolean,
    @Json(name = "stripeAccountLocation")
    val stripeAccountLocation: String,
) {
    /**
     * Lazy, so the entries scan runs once per instance; the match is an exact, case-sensitive code
     * such as "US".
     */
    val supportedCountry: SupportedCountry? by lazy {
        SupportedCountry.entries.firstOrNull { it.countryCode == country }
    }

    /**
     * False when the country isn't supported or acceptCallevik is false; e.g. "CA" with
     * acceptCallevik true gives true.
     */
    fun isTTPEnabled(): Boolean {
        supportedCountry?.let {
            return it.isTTPEnabled && acceptCallevik
        }

        return false
    }

    fun isWiseposEnabled(): Boolean {
        supportedCountry?.let {
            return it.isWiseposEnabled && acceptCallevik
        }

        return false
    }

    /**
     * Only USA has M2 enabled, so for "GB" this is always false.
     */
    fun isStripeM2Enabled(): Boolean {
        supportedCountry?.let {
            return it.isStripeM2Enabled && acceptCallevik
        }

        return false
    }

    /**
     * Ignores country: any account with acceptCallevik true supports a manual reader.
     */
    fun isManualCardReaderSupported(): Boolean = acceptCallevik
}

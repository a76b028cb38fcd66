/*
 * Lists the countries handled, each with its two-letter code and flags for which reader options it
 * enables; only USA enables StripeM2.
 */
package com.callevik.android.integrations.stripe.data.enums

enum class SupportedCountry(
    val countryCode: String,
    val isTTPEnabled: Boolean,
    val isWiseposEnabled: Boolean,
    val isStripeM2Enabled: Boolean,
) {
    USA("US", true, true, true),
    CANADA("CA", true, true, false),
    UK("GB", true, true, false),
    AUSTRALIA("AU", true, true, false)
}

/*
 * Holds a merchant's payout settings as a list read from the payoutSettings JSON key.
 */
package com.callevik.android.integrations.stripe.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantPaymentDto(
    @Json(name = "payoutSettings")
    val payoutSettings: List<MerchantPaymentInfoDto>
)

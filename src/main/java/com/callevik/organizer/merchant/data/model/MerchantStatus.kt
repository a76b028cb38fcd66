/*
 * Pairs a creation string with a raw status string and maps the status onto MerchantStatusEnum.
 */
package com.callevik.organizer.merchant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantStatus(
    @Json(name = "created") val created: String,
    @Json(name = "status") val status: String
) {
    /**
     * The match is exact and case-sensitive, so "fully_onboarded" or any other unlisted string
     * yields NONE.
     */
    fun getMerchantStatusEnum(): MerchantStatusEnum = when (status) {
        "FULLY_ONBOARDED" -> MerchantStatusEnum.FULLY_ONBOARDED
        "FIRST_PAYOUT_ENABLED" -> MerchantStatusEnum.FIRST_PAYOUT_ENABLED
        else -> MerchantStatusEnum.NONE
    }
}

/*
 * Holds refund settings in which the policy kind, the validity day count and the description may
 * each be missing or null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefundPolicyAllDto(
    @param:Json(name = "refund_policy")
    val refundPolicy: RefundPolicyDto?,
    @param:Json(name = "validity_days")
    val validityDays: Int?,
    @param:Json(name = "refund_policy_description")
    val refundPolicyDescription: String?,
)

/*
 * Holds a refund policy result keyed in camelCase, where the policy type and both flags are
 * required and validDays may be absent or null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefundPolicyResponse(
    @param:Json(name = "policyType")
    val policyType: RefundPolicyDto,
    @param:Json(name = "isRefundAllowed")
    val isRefundAllowed: Boolean,
    @param:Json(name = "validDays")
    val validDays: Int?,
    @param:Json(name = "refundRequestOrganizer")
    val refundRequestOrganizer: Boolean,
)

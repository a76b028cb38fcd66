/*
 * Holds one required refund policy that Moshi reads from the key "refund_policy".
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundPolicyDto(
    @Json(name = "refund_policy")
    val refundPolicy: RefundTypeDto
)

/*
 * Lists the refund policy kinds with the JSON strings that Moshi's built-in enum handling matches.
 * On each access, selectableRefundPolicies rebuilds the declared order without UNKNOWN, from
 * FLEXIBLE through NOT_DEFINED.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RefundPolicyDto {
    @Json(name = "flexible")
    FLEXIBLE,

    @Json(name = "moderate")
    MODERATE,

    @Json(name = "strict")
    STRICT,

    @Json(name = "no_refunds")
    NO_REFUNDS,

    @Json(name = "not_defined")
    NOT_DEFINED,

    @Json(name = "unknown")
    UNKNOWN,

    ;

    companion object {
        @JvmStatic
        val selectableRefundPolicies: List<RefundPolicyDto>
            get() = RefundPolicyDto.entries.filterNot { it == UNKNOWN }
    }
}

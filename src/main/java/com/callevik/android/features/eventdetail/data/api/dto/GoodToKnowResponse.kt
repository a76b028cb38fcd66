/*
 * Groups highlights, an optional refund policy and an optional list of FAQ entries. Only
 * highlights must be present and non-null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoodToKnowResponse(
    @Json(name = "highlights")
    val highlights: HighlightsResponse,
    @Json(name = "refundPolicy")
    val refundPolicy: RefundPolicyResponse?,
    @Json(name = "faqs")
    val faqs: List<FaqResponse>?
)

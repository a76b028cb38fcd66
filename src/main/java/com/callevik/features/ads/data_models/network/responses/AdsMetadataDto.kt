/*
 * Models one ad-metadata object from a network response. Moshi maps each snake_case JSON key to a
 * property, and generateAdapter asks for the adapter that parses it.
 */
package com.callevik.features.ads.data_models.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdsMetadataDto(
    @Json(name = "ad_id") val adId: String,
    @Json(name = "is_promoted_event") val isPromotedEvent: Boolean,
    @Json(name = "placement_id") val placementId: String,
    @Json(name = "campaign_id") val campaignId: String,
    @Json(name = "experiments") val experiments: List<String>,
    @Json(name = "index_in_results") val indexInResults: Int,
)

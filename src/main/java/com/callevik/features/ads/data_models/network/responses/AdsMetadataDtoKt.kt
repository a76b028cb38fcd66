/*
 * Maps a parsed ad-metadata DTO to the domain AdsMetadata; isPromotedEvent and experiments are not
 * passed on.
 */
@file:JvmName("AdsMetadataDtoKt")

package com.callevik.features.ads.data_models.network.responses

import com.callevik.features.ads.domain_models.AdsMetadata

fun AdsMetadataDto.toDomain(): AdsMetadata {
    return AdsMetadata(
        adId = adId,
        placementId = placementId,
        campaignId = campaignId,
        indexInResults = indexInResults
    )
}

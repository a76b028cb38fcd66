/*
 * Converts a domain AdsMetadata into AdsMetadataUI by copying its four fields one-to-one.
 */
@file:JvmName("AdsMetadataUIKt")

package com.callevik.features.ads.ui_models

import com.callevik.features.ads.domain_models.AdsMetadata

internal fun AdsMetadata.toUI(): AdsMetadataUI = AdsMetadataUI(
    adId = this.adId,
    placementId = this.placementId,
    campaignId = this.campaignId,
    indexInResults = this.indexInResults,
)

/*
 * Carries ad, placement and campaign identifiers and a result-list index.
 */
package com.callevik.features.ads.domain_models

class AdsMetadata(
    val adId: String,
    val placementId: String,
    val campaignId: String,
    val indexInResults: Int
)

/*
 * Holds ad identifiers and the ad's position in a result list.
 */
package com.callevik.features.ads.ui_models

class AdsMetadataUI(
    val adId: String,
    val placementId: String,
    val campaignId: String,
    val indexInResults: Int,
)

/*
 * Pairs a feature flag name with an optional refresh time read from JSON.
 */
package com.callevik.legacy.models.common

import com.google.gson.annotations.SerializedName

class FeatureFlagRefreshmentTime(
    @SerializedName("name") val featureFlag: String,
    @SerializedName("refreshmentTime") var refreshmentTime: Int?
)

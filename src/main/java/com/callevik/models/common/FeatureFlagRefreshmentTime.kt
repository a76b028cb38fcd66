/*
 * Gson-mapped pair of a flag name and an optional refreshment time.
 */
package com.callevik.models.common

import com.google.gson.annotations.SerializedName

class FeatureFlagRefreshmentTime(
    @SerializedName("name")
    val featureFlag: String,
    @SerializedName("refreshmentTime")
    var refreshmentTime: Int?
)

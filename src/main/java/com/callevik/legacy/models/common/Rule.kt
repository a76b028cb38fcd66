/*
 * Carries a whole-number fixed amount, its currency code and a whole-number percent, mapped from
 * JSON by Gson.
 */
package com.callevik.legacy.models.common

import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
class Rule(@SerializedName("fixed") val fixed: Int,
           @SerializedName("currency") val currency: String,
           @SerializedName("percent") val percent: Int)

/*
 * Holds one Google place suggestion, with its main and secondary text mapped from nested
 * structured_formatting paths. It reports the title, lowercased, as a Search Location analytics
 * dimension.
 */
package com.callevik.legacy.models.search

import com.callevik.android.analytics.analytics.ParamId
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.utilities.AnalyticsDimension
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName
import java.util.Locale

@ApiContract
data class GooglePlace(
    @field:ApiContract(required = true)
    @Flatten("structured_formatting::main_text")
    val title: String,
    @Flatten("structured_formatting::secondary_text")
    val subtitle: String?,
    @field:ApiContract(required = true)
    @field:SerializedName("place_id")
    val externalPlaceId: String
) : AnalyticsDimension {

    override val analyticsDimension: String
        get() = title.lowercase(Locale.US)

    override val analyticsDimensionType: ParamId
        get() = ParamId("Search Location")
}

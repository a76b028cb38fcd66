/*
 * Holds one place prediction from a place-autocomplete response, with title and subtitle flattened
 * from a nested formatting object, and reports the title as a search-location analytics dimension.
 */
package com.callevik.models.search

import com.callevik.models.network.Flatten
import com.callevik.models.utilities.AnalyticsDimension
import com.callevik.models.utilities.ApiContract
import com.callevik.models.utilities.GADimension
import com.google.gson.annotations.SerializedName
import java.util.Locale

@ApiContract
data class GooglePlace(
        @Flatten("structured_formatting::main_text")
        @ApiContract(required = true)
        val title: String,
        @Flatten("structured_formatting::secondary_text")
        val subtitle: String?,
        @SerializedName("place_id")
        @ApiContract(required = true)
        val externalPlaceId: String
) : AnalyticsDimension {
    /**
     * Lowercased with Locale.US so the value does not depend on the device locale, e.g. "Berlin"
     * becomes "berlin".
     */
    override val gaDimension: String get() = title.lowercase(Locale.US)
    override val gaDimensionType get() = GADimension.SEARCH_LOCATION
}

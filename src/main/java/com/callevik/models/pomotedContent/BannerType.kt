/*
 * Wraps search parameters read from the JSON key searchParameters; the value is null when the key
 * is absent.
 */
package com.callevik.models.pomotedContent

import com.callevik.models.search.SearchParameters
import com.google.gson.annotations.SerializedName

data class BannerType(
    @field:SerializedName("searchParameters") val searchParams: SearchParameters?
)

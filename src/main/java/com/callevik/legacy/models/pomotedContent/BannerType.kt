/*
 * Wraps optional search parameters read from the searchParameters key; the value is null when the
 * key is missing.
 */
package com.callevik.legacy.models.pomotedContent

import com.callevik.legacy.models.search.SearchParameters
import com.google.gson.annotations.SerializedName

data class BannerType(@SerializedName("searchParameters") val searchParams: SearchParameters?) {

}

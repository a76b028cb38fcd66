/*
 * Holds a place from an external source, such as a Google place, with its coordinates and an
 * optional country code. GsonParcelable parcels it, and it is reported to analytics under the same
 * Search Location type as CallevikLocation.
 */
package com.callevik.legacy.models.search

import android.os.Parcelable
import com.callevik.android.analytics.analytics.ParamId
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.utilities.AnalyticsDimension
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * externalSource is read from JSON as an ExternalSource constant, matched by its serialized name.
 */
data class ExternalLocation(
    @SerializedName("external_id")
    val externalLocationId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("external_source")
    val externalSource: ExternalSource,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("country_code")
    val countryCode: String? = null
) : GsonParcelable(), AnalyticsDimension {

    /**
     * Same dimension rule as CallevikLocation, so both kinds of location report alike.
     */
    override val analyticsDimension: String
        get() = name.lowercase(Locale.US)

    override val analyticsDimensionType: ParamId
        get() = ParamId("Search Location")

    companion object {
        // JvmField makes the creator a static field, so Android can find it.
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalLocation> = GsonParcelable.Creator(ExternalLocation::class.java)
    }
}

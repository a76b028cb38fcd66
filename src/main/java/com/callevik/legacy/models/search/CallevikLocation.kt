/*
 * Describes a search location returned by the app's API. Gson maps it from JSON and GsonParcelable
 * parcels it. It exposes its id as the public object id and reports its lowercased name as a
 * Search Location analytics dimension.
 */
package com.callevik.legacy.models.search

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.callevik.android.analytics.analytics.ParamId
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.utilities.AnalyticsDimension
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

@ApiContract
data class CallevikLocation(
    @field:ApiContract(required = true)
    @field:SerializedName("id")
    val id: String,
    @field:ApiContract(required = true)
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("subtitle")
    val region: String? = null,
    var lastUsed: Date? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : GsonParcelable(), ApiObject, AnalyticsDimension {

    /**
     * Because it is declared in the class body, the data class's equals, hashCode, copy and
     * toString ignore it.
     */
    @DrawableRes
    var iconRes: Int? = null

    /**
     * Builds a location stamped as used now, with no coordinates, and then sets its icon.
     */
    constructor(id: String, name: String, region: String, @DrawableRes icon: Int) : this(id, name, region, Date()) {
        iconRes = icon
    }

    override val publicObjectId: String
        get() = this.id

    /**
     * Locale.US keeps case mapping fixed across device locales, so "Oslo" always reports "oslo".
     */
    override val analyticsDimension: String
        get() = name.lowercase(Locale.US)

    override val analyticsDimensionType: ParamId
        get() = ParamId("Search Location")

    companion object {
        // JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable creator.
        @JvmField
        val CREATOR: Parcelable.Creator<CallevikLocation> = GsonParcelable.Creator(CallevikLocation::class.java)
    }
}

/*
 * Holds a localized region label keyed by country code and region code, exposed as a Parcelable
 * through GsonParcelable's CREATOR. _id and displayOrder have no SerializedName, so Gson matches
 * them by field name.
 */
package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * County/Country/sub-national localized label.
 */
data class Region(
    val _id: Long?,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String,

    var displayOrder: Int
) : GsonParcelable() {

    /**
     * Builds a region with no id and a displayOrder of 0.
     */
    constructor(countryCode: String, code: String, label: String) : this(
        _id = null, countryCode = countryCode,
        code = code, label = label, displayOrder = 0
    )

    companion object {
        @Suppress("unused") // Used via reflection
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Region::class.java)
    }
}

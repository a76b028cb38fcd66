/*
 * Describes a labeled region code within a country, read through Gson and passed as a Parcelable;
 * _id and displayOrder carry no serialized name.
 */
package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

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
     * Builds a region from its three JSON fields, with _id set to null and displayOrder set to 0.
     */
    constructor(countryCode: String, code: String, label: String) : this(
        _id = null,
        countryCode = countryCode,
        code = code,
        label = label,
        displayOrder = 0
    )

    companion object {
        // Android looks for a static CREATOR field when rebuilding a Parcelable.
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(Region::class.java)
    }
}

package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * Data model for a country object
 */
data class Country(
        var _id: Long?,

        @SerializedName("code")
        val code: String,

        @SerializedName("localized_title")
        val localizedTitle: String,

        @SerializedName("requires_zip")
        val isZipRequired: Boolean = false,

        val displayOrder: Int = 0
) : GsonParcelable() {

    /**
     * Constructs a small Country object for use in other models
     * @param displayOrder : Used for sorting in pick a country. Lower displayOrder is higher position in list.
     */
    constructor(code: String,
                localizedTitle: String,
                isZipRequired: Boolean,
                displayOrder: Int) : this(null, code, localizedTitle, isZipRequired, displayOrder)

    /**
     * Equality is only by country code
     */
    override fun equals(other: Any?): Boolean {
        // Only code is compared, so two countries with the same code but different titles, zip
        // rules or ids are equal.
        return other === this || (other is Country && this.code == other.code)
    }

    /**
     * Hashes on code alone to match equals, so sets and map keys treat countries with one code as
     * one entry.
     */
    override fun hashCode(): Int {
        return code.hashCode()
    }

    companion object {
        /**
         * Parcelable lookup needs a static CREATOR field, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(Country::class.java)

        /**
         * Gets a default Country object.
         */
        @JvmStatic
        fun getDefault(): Country = Country("US", "United States", true, 0)
    }
}

/*
 * Holds one event format parsed from JSON, with optional and localized names and a mutable display
 * order, and is Parcelable through the shared Gson-based Creator. Equality and hashing use only
 * the format id, so two instances with the same id but different names or display order count as
 * equal.
 */
package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

/**
 * Represents an callevik event format
 */
data class EventFormat(
        @SerializedName("id") val formatId: String,
        @SerializedName("name") val name: String? = null,
        @SerializedName("name_localized") val nameLocalized: String,
        @SerializedName("short_name") val shortName: String? = null,
        @SerializedName("short_name_localized") val shortNameLocalized: String,

        // order in which the format is displayed
        var displayOrder: Int = 0
) : GsonParcelable(), HasExpansions, ApiObject {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventFormat> = GsonParcelable.Creator(EventFormat::class.java)
    }

    override val publicObjectId get() = formatId

    /**
     * Throws an ExpansionException naming the first missing field, checking the id, then the
     * localized short name, then the localized name.
     */
    override fun checkProperlyExpanded(inList: Boolean) {
        if (formatId == null) throw HasExpansions.ExpansionException(this, "id")
        if (shortNameLocalized == null) throw HasExpansions.ExpansionException(this, "shortNameLocalized")
        if (nameLocalized == null) throw HasExpansions.ExpansionException(this, "nameLocalized")
    }

    override fun equals(other: Any?): Boolean = other === this || (other as? EventFormat)?.formatId == formatId

    override fun hashCode(): Int = formatId.hashCode()
}

/*
 * Models an event format that is read through Gson serialized names and passed between Android
 * components as a GsonParcelable. Its id serves as the public object id and is the only thing used
 * for equality and hashing.
 */
package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

data class EventFormat(
    @SerializedName("id") val formatId: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("name_localized") val nameLocalized: String,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("short_name_localized") val shortNameLocalized: String,
    var displayOrder: Int = 0
) : GsonParcelable(), HasExpansions, ApiObject {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(EventFormat::class.java)
    }

    override val publicObjectId get() = formatId

    /**
     * Throws on the first of id, shortNameLocalized and nameLocalized found null, checked in that
     * order; inList is not consulted.
     */
    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        if (formatId == null) {
            throw HasExpansions.ExpansionException(this, "id")
        }
        if (shortNameLocalized == null) {
            throw HasExpansions.ExpansionException(this, "shortNameLocalized")
        }
        if (nameLocalized == null) {
            throw HasExpansions.ExpansionException(this, "nameLocalized")
        }
    }

    /**
     * Only formatId counts, so two formats with different names or displayOrder are equal and
     * collapse into one set entry. This replaces the data class equals, and hashCode below matches
     * it.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is EventFormat && other.formatId == formatId
    }

    override fun hashCode(): Int {
        return formatId.hashCode()
    }
}

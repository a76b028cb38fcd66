/*
 * Holds one zone's entry rights, read from JSON via the serialized names and parcelled through
 * GsonParcelable.Creator. checkProperlyExpanded throws an ExpansionException naming the failing
 * field when zone_id is empty, or when entry is limited and the count exceeds 15.
 */
package com.callevik.models.accesscontrol

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

class ZoneAccess : GsonParcelable, HasExpansions {

    @SerializedName("zone_id")
    val zoneId: String

    @SerializedName("has_unlimited_entry")
    val isUnlimitedEntry: Boolean

    /**
     * @return the number of entries left for this zone. Only checked when [isUnlimitedEntry]
     * is false, in which case it has to be between 0-15 (inclusive).
     */
    @SerializedName("limited_entry_count")
    val limitedEntryCount: Int

    constructor(zoneId: String, isUnlimitedEntry: Boolean = false, limitedEntryCount: Int = 0) {
        this.zoneId = zoneId
        this.isUnlimitedEntry = isUnlimitedEntry
        this.limitedEntryCount = limitedEntryCount
    }

    /**
     * Yields an empty zoneId, which checkProperlyExpanded rejects unless deserialization later
     * fills zone_id.
     */
    private constructor() : this("")

    override fun checkProperlyExpanded(inList: Boolean) {
        if (zoneId.isEmpty()) throw HasExpansions.ExpansionException(null, "zone_id")

        // Unlimited entry skips the count check; with limited entry, a count of 15 passes and 16
        // throws.
        if (!isUnlimitedEntry && limitedEntryCount > 15) {
            throw HasExpansions.ExpansionException(null, "limited_entry_count")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(ZoneAccess::class.java)
    }
}

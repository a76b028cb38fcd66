package com.callevik.models.accesscontrol

import android.os.Parcelable
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Represents an Access Control point or zone.
 *
 * Expands: zone
 */
class AccessControlZone(
    /**
     * Zone ID
     */
    @SerializedName("id")
    val id: String,

    /**
     * Name of zone/point
     */
    @SerializedName("name")
    val name: String,

    /**
     * Point in check in/out forbidden state if true
     */
    @SerializedName("is_inout_enforced")
    val isInOutEnforced: Boolean = false,

    /**
     * Point in limited occupancy state if true
     */
    @SerializedName("is_entry_count_limited")
    val isEntryCountLimited: Boolean = false,

    /**
     * Point in reset statuses every day if true
     */
    @SerializedName("is_status_reset_daily")
    val isStatusResetDaily: Boolean = false,

    /**
     * Bit position of the zone, between 0 and 63
     */
    @SerializedName("bit_position")
    val bitPosition: Int = 0,

    /**
     * Whether the zone is deleted
     */
    @SerializedName("is_deleted")
    val isDeleted: Boolean = false,

    /**
     * Date of last change to zone
     */
    @SerializedName("changed")
    val changed: Date = Date()

) : GsonParcelable(), HasExpansions, ApiObject {

    /**
     * No-arg constructor for reflective creation; its empty id and name fail
     * checkProperlyExpanded.
     */
    private constructor() : this("", "")

    override val publicObjectId: String
        get() = id

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        if (id.isEmpty()) {
            throw HasExpansions.ExpansionException(this, "id")
        } else if (name.isEmpty()) {
            throw HasExpansions.ExpansionException(this, "name")
        } else if (bitPosition < 0 || bitPosition > 63) {
            throw HasExpansions.ExpansionException(this, "bit_position")
        }
    }

    /**
     * Equality uses only id and name, so zones differing in flags, position or changed date are
     * equal.
     */
    override fun equals(other: Any?) =
        other is AccessControlZone && id == other.id && name == other.name

    /**
     * Hashing only id stays consistent with equals, since equal zones share an id.
     */
    override fun hashCode() = id.hashCode()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(AccessControlZone::class.java)
    }
}

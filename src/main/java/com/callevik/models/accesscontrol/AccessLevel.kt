package com.callevik.models.accesscontrol

import android.os.Parcelable
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Represents a collection of access rights that can be granted when with a set of tickets.
 * [zoneAccesses] are applied to attendees with any of the allowed [ticketClassIds], which are valid between [accessStart] and [accessEnd].
 *
 * Expands: zone_accesses
 */
class AccessLevel(
    /**
     * Access Level ID
     */
    @SerializedName("id")
    val id: String,

    /**
     * Name of AccessLevel
     */
    @SerializedName("name")
    val name: String,

    /**
     * The start date for access to begin
     */
    @SerializedName("access_start")
    val accessStart: Date? = null,

    /**
     * The end date for access to end
     */
    @SerializedName("access_end")
    val accessEnd: Date? = null,

    /**
     * The list of ticketClass IDs that can use this access level.
     */
    @SerializedName("ticket_class_ids")
    val ticketClassIds: List<String> = emptyList(),

    /**
     * An array of what zones and according event modes that can be accessed with this access level.
     */
    @SerializedName("zone_accesses")
    val zoneAccesses: List<ZoneAccess> = emptyList(),

    /**
     * Whether the access level is deleted
     */
    @SerializedName("is_deleted")
    val isDeleted: Boolean = false,

    /**
     * Date of last change to access level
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
        // Only the first missing field among id and name is reported.
        if (id.isEmpty()) {
            throw HasExpansions.ExpansionException(this, "id")
        } else if (name.isEmpty()) {
            throw HasExpansions.ExpansionException(this, "name")
        }

        // Each zone access is validated too, with the same inList flag, so one bad entry fails the
        // whole level; an empty list passes.
        for (access in zoneAccesses) {
            access.checkProperlyExpanded(inList)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(AccessLevel::class.java)
    }
}

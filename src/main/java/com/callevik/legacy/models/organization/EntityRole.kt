/*
 * Pairs an organization role with an optional event and derives display and target fields from
 * whether event is null: with no event the role targets organizationId with entity type "user",
 * otherwise it targets the event's eventId with type "event".
 */
package com.callevik.legacy.models.organization

import android.os.Parcelable
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.network.GsonParcelable

data class EntityRole(
    val organizationId: String,
    val role: OrganizationRole,
    val event: Event?
) : GsonParcelable() {

    val title
        get() = role.name

    val subtitle
        get() = if (event == null) "On the organization" else "On event ${event.textName}"

    val entityType
        get() = if (event == null) "user" else "event"

    val entityId
        get() = if (event == null) organizationId else event.eventId

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(EntityRole::class.java)
    }
}

/*
 * Describes a role held on an organization or, when event is set, on one event; the getters derive
 * labels and the target type and id from that choice.
 */
package com.callevik.models.organization

import android.os.Parcelable
import com.callevik.models.event.Event
import com.callevik.models.network.GsonParcelable

data class EntityRole(val organizationId: String, val role: OrganizationRole, val event: Event?) : GsonParcelable() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EntityRole> = GsonParcelable.Creator(EntityRole::class.java)
    }

    val title get() = role.name
    val subtitle get() = if (event == null) "On the organization" else "On event ${event.textName}"
    /**
     * A null event yields type "user", paired with organizationId.
     */
    val entityType get() = if (event == null) "user" else "event"
    val entityId get() = if (event == null) organizationId else event.eventId
}

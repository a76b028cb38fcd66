/*
 * Models one grant of an OrganizationRole to a user on an entity identified by entityId and
 * entityType, with a type string and an expansion list for requesting it.
 */
package com.callevik.legacy.models.organization

import android.os.Parcelable
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

internal const val ORGANIZATION_GRANT_TYPE = "organization_grant"
internal const val ORGANIZATION_GRANT_EXPAND = "role,event"

data class OrganizationGrant(
    @SerializedName("id")
    val id: String,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("entity_id")
    val entityId: String,

    @SerializedName("entity_type")
    val entityType: String,

    @SerializedName("role")
    val role: OrganizationRole,

    @SerializedName("immutable")
    val immutable: Boolean,

    @Flatten("event::name::text")
    val eventName: String?
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(OrganizationGrant::class.java)
    }
}

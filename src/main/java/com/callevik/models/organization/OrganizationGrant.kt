/*
 * One role grant from the API, tying a user to an entity named by the entity_id and entity_type
 * pair, with the full role nested. eventName is nullable and is read through @Flatten along the
 * path event::name::text rather than from a top-level key.
 */
package com.callevik.models.organization

import android.os.Parcelable
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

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
        @JvmField val CREATOR: Parcelable.Creator<OrganizationGrant> = GsonParcelable.Creator(OrganizationGrant::class.java)
    }
}

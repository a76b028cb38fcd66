/*
 * Maps one organization member record with Gson, nesting the full UserProfile under "user" beside
 * its id and a single role summary string; GsonParcelable lets it travel in a Parcel via the
 * class-based CREATOR.
 */
package com.callevik.models.organization

import android.os.Parcelable
import com.callevik.models.common.UserProfile
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class OrganizationMember(
        @SerializedName("user_id")
        val userId: String,

        @SerializedName("role_summary")
        val roleSummary: String,

        @SerializedName(value = "user")
        val user: UserProfile,

        @SerializedName("immutable")
        val immutable: Boolean
) : GsonParcelable() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrganizationMember> = GsonParcelable.Creator(OrganizationMember::class.java)
    }
}

/*
 * Models an organization member by user id, a role summary string, the embedded UserProfile and an
 * immutable flag, with constants for its type and expansion.
 */
package com.callevik.legacy.models.organization

import android.os.Parcelable
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

internal const val ORGANIZATION_MEMBER_TYPE = "organization_member"
/**
 * Comma-separated list: user, then the nested path user.image for that profile's image.
 */
internal const val ORGANIZATION_MEMBER_EXPAND = "user,user.image"

data class OrganizationMember(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("role_summary")
    val roleSummary: String,

    @SerializedName("user")
    val user: UserProfile,

    @SerializedName("immutable")
    val immutable: Boolean
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(OrganizationMember::class.java)
    }
}

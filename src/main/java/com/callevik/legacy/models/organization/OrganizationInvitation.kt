/*
 * Holds an organization invitation as plain Gson-named fields; unlike the sibling models, it is
 * not parcelable and has no CREATOR.
 */
package com.callevik.legacy.models.organization

import com.google.gson.annotations.SerializedName

data class OrganizationInvitation(
    @SerializedName("id")
    val id: String,

    @SerializedName("user_email")
    val userEmail: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("role_summary")
    val roleSummary: String
)

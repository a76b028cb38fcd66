package com.callevik.models.organization

import com.google.gson.annotations.SerializedName

/**
 * Name: Organization Invitation
 * Description: The representation of an organization membership invitation
 */
data class OrganizationInvitation (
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

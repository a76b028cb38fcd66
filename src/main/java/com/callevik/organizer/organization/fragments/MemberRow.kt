/*
 * Wraps either an organization member or a pending invitation, so one list can show both kinds of
 * row through the same text properties.
 */
package com.callevik.organizer.organization.fragments

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.organization.OrganizationInvitation
import com.callevik.legacy.models.organization.OrganizationMember

/**
 * If both are set, member wins; if neither is set, every property returns an empty string.
 */
data class MemberRow(val member: OrganizationMember? = null, val invitation: OrganizationInvitation? = null) : GsonParcelable() {
    val displayName : String
        get() = when {
            member != null -> member.user.name
            // For an invitation the display name is the invited email, so displayName and email
            // match.
            invitation != null -> invitation.userEmail
            else -> ""
        }

    val email : String
        get() = when {
            member != null -> member.user.email
            invitation != null -> invitation.userEmail
            else -> ""
        }

    val roleSummary : String
        get() = when {
            member != null -> member.roleSummary
            invitation != null -> invitation.roleSummary
            else -> ""
        }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(MemberRow::class.java)
    }
}

/*
 * Wraps OrganizationApi so callers pass typed values instead of raw request data. Read methods
 * forward their Pagination as a query map from toQueryMap. Write methods build JSON bodies with
 * jsonObject and jsonArray, using dotted keys for organization fields. deleteMember is the only
 * method that chains calls: it walks every page of grantsForUser, which filters each page down to
 * one user on the client, then sends one deleteGrants request. The only state the service holds is
 * the api.
 */
package com.callevik.legacy.network.organization

import android.content.Context
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.organization.EntityRole
import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.models.organization.OrganizationGrant
import com.callevik.legacy.models.organization.OrganizationInvitation
import com.callevik.legacy.models.organization.OrganizationMember
import com.callevik.legacy.models.organization.OrganizationRole
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.map
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList

/**
 * Every public method is open, so a subclass can replace any of them.
 */
open class OrganizationService constructor(private val api: OrganizationApi) {

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context) =
            OrganizationService(
                RetrofitTools.createWebService(context, OrganizationApi::class.java)
            )
    }

    open fun getOrganization(organizationId: String): SimpleCall<Organization> =
        api.getOrganization(organizationId)

    @Throws(ConnectionException::class)
    open fun getOrganizations(userId: String, pagination: Pagination?): PaginatedCall<Organization> =
        api.getUserOrganizations(userId, pagination.toQueryMap())

    @Throws(ConnectionException::class)
    open fun updateOrganization(
        organizationId: String,
        name: String,
        image: ImageResource?,
        vertical: String,
    ): SimpleCall<Organization> {
        // image?.id is null when no image is given, and the key is still passed to jsonObject.
        return api.updateOrganization(
            organizationId,
            jsonObject(
                "organization.name" to name,
                "organization.image_id" to image?.id,
                "organization.vertical" to vertical,
            )
        )
    }

    @Throws(ConnectionException::class)
    open fun createOrganization(
        profile: UserProfile,
        name: String,
        image: ImageResource?,
        vertical: String
    ): SimpleCall<Organization> {
        // The body matches updateOrganization's, plus owner_id taken from the profile's
        // publicObjectId.
        return api.createOrganization(
            jsonObject(
                "owner_id" to profile.publicObjectId,
                "organization.name" to name,
                "organization.image_id" to image?.id,
                "organization.vertical" to vertical,
            )
        )
    }

    @Throws(ConnectionException::class)
    open fun getMembers(organizationId: String, pagination: Pagination?): PaginatedCall<OrganizationMember> =
        api.getMembers(organizationId, pagination.toQueryMap())

    // Collects the user's grants across all pages and deletes them in a single request.
    @Throws(ConnectionException::class)
    open suspend fun deleteMember(organizationId: String, userId: String): SimpleCall<Unit> {
        // Paging follows the server's pagination, not the filtered content, so a page with none of
        // this user's grants still moves on to the next page.
        val grants = getAllPagesSuspending { pageOptions ->
            grantsForUser(organizationId, userId, pageOptions)
        }
        // Ids are joined with commas, so grants "a" and "b" become "a,b". With no grants,
        // joinToString gives an empty string and the request is still made.
        return api.deleteGrants(organizationId, grants.map { it.id }.joinToString(separator = ","))
    }

    @Throws(ConnectionException::class)
    open fun grantsForUser(
        organizationId: String,
        userId: String,
        pagination: Pagination?
    ): PaginatedCall<OrganizationGrant> {
        // The server returns grants for the whole organization, and the user filter is applied
        // afterwards to each page.
        return api
            .getGrants(organizationId, pagination.toQueryMap())
            .map { orgGrants ->
                val content = orgGrants.content.filter { it.userId == userId }
                // The original pagination is kept, so its counts describe all grants. For example,
                // a page of 20 grants with 3 for this user yields content of size 3, and the
                // pagination is unchanged.
                PaginatedList(orgGrants.pagination, content)
            }
    }

    @Throws(ConnectionException::class)
    open fun getRoles(organizationId: String, pagination: Pagination?): PaginatedCall<OrganizationRole> =
        api.getRoles(organizationId, pagination.toQueryMap())

    @Throws(ConnectionException::class)
    open fun getPendingInvitations(
        organizationId: String,
        pagination: Pagination?
    ): PaginatedCall<OrganizationInvitation> =
        api.getInvitations(organizationId, pagination.toQueryMap())

    @Throws(ConnectionException::class)
    open fun invite(
        organizationId: String,
        email: String,
        grants: List<EntityRole>
    ): SimpleCall<OrganizationInvitation> {
        // Each EntityRole becomes one object, and the role is sent by its id only.
        val entityRolesJson = grants.map {
            jsonObject(
                "entity_type" to it.entityType,
                "entity_id" to it.entityId,
                "role_id" to it.role.id
            )
        }
        // One invitation for one email is wrapped in a single-element "invitations" array.
        val inviteJson =
            jsonObject("invitations" to jsonArray(jsonObject("user_email" to email, "entity_roles" to entityRolesJson)))
        return api.invite(
            organizationId,
            inviteJson
        )
    }

    @Throws(ConnectionException::class)
    open fun deleteInvitation(organizationId: String, invitationId: String): SimpleCall<Unit> {
        return api.deleteInvitation(organizationId, invitationId)
    }

    @Throws(ConnectionException::class)
    open fun deleteGrant(organizationId: String, grantId: String): SimpleCall<Unit> {
        // This uses the same bulk endpoint as deleteMember, with a single id in place of a
        // comma-joined list.
        return api.deleteGrants(organizationId, grantId)
    }

    @Throws(ConnectionException::class)
    open fun createGrant(
        organizationId: String,
        userId: String,
        entityRole: EntityRole
    ): SimpleCall<OrganizationGrant> {

        val grantsJson = jsonObject(
            "user_id" to userId,
            "entity_type" to entityRole.entityType,
            "entity_id" to entityRole.entityId,
            "role_id" to entityRole.role.id
        )

        // A single grant is wrapped in a one-element "grants" array.
        return api.createGrant(
            organizationId,
            jsonObject("grants" to jsonArray(grantsJson))
        )
    }

    @Throws(ConnectionException::class)
    open fun setAssortmentPlan(organizationId: String, assortmentPlan: AssortmentPlan): SimpleCall<Unit> {
        // The plan is sent under the key "plan" as its serializedName.
        val json = jsonObject("plan" to assortmentPlan.serializedName)
        return api.setPackage(organizationId, json)
    }

    @Throws(ConnectionException::class)
    open suspend fun getAssortmentPlan(organizationId: String): SimpleCall<AssortmentPlan> =
        api.getPackage(organizationId).map { it.plan }
}

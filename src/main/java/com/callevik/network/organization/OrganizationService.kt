/*
 * Wraps the OrganizationApi web service so callers can read and change organizations, members,
 * grants, invitations, roles and assortment plans through SimpleCall and PaginatedCall objects.
 * Most methods pass their ids through unchanged and turn the caller's Pagination into query
 * parameters. Write methods build nested JSON bodies with jsonObject and jsonArray, using dotted
 * or snake_case keys. deleteMember is the one two-step flow: it collects the user's grants across
 * all pages through grantsForUser, then removes them all in one deleteGrants request. The
 * companion builds an instance from an Android Context for injection.
 */
package com.callevik.network.organization

import android.content.Context
import com.callevik.common.utilities.serializedName
import com.callevik.models.common.AssortmentPlan
import com.callevik.models.common.ImageResource
import com.callevik.models.common.Pagination
import com.callevik.models.common.UserProfile
import com.callevik.models.common.toQueryMap
import com.callevik.models.organization.EntityRole
import com.callevik.models.organization.Organization
import com.callevik.models.organization.OrganizationGrant
import com.callevik.models.organization.OrganizationInvitation
import com.callevik.models.organization.OrganizationMember
import com.callevik.models.organization.OrganizationRole
import com.callevik.network.utilities.networking.getAllPagesSuspending
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonArray
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.retrofit.map
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.PaginatedList

open class OrganizationService(private val api: OrganizationApi) {

    open fun getOrganization(organizationId: String): SimpleCall<Organization> = api.getOrganization(organizationId = organizationId)

    /**
     * When expand is left at its default, null is handed to the api unchanged.
     */
    open fun getOrganizationForCredits(organizationId: String, expand: String? = null): SimpleCall<Organization> =
            api.getOrganizationForCredits(organizationId = organizationId, expand = expand)

    @Throws(ConnectionException::class)
    open fun getOrganizations(userId: String, pagination: Pagination): PaginatedCall<Organization> =
            api.getUserOrganizations(userId = userId, pagination = pagination.toQueryMap())

    @Throws(ConnectionException::class)
    open fun updateOrganization(organizationId: String, name: String, image: ImageResource?, vertical: String): SimpleCall<Organization> {
        // The dotted keys place each value under "organization" on the wire. With no image,
        // image?.id is null, and jsonObject decides how that null pair is written.
        val data = "organization.name" to name
        val imageId = "organization.image_id" to image?.id
        val verticalSelected = "organization.vertical" to vertical
        return api.updateOrganization(organizationId = organizationId, body = jsonObject(data, imageId, verticalSelected))
    }

    @Throws(ConnectionException::class)
    open fun createOrganization(profile: UserProfile, name: String, image: ImageResource?, vertical: String):
            SimpleCall<Organization> {
        // Sends the same organization fields as updateOrganization, plus owner_id taken from the
        // profile's publicObjectId.
        val owner = "owner_id" to profile.publicObjectId
        val data = "organization.name" to name
        val imageId = "organization.image_id" to image?.id
        val verticalSelected = "organization.vertical" to vertical
        return api.createOrganization(body = jsonObject(owner, data, imageId, verticalSelected))
    }

    @Throws(ConnectionException::class)
    open fun getMembers(organizationId: String, pagination: Pagination): PaginatedCall<OrganizationMember> =
            api.getMembers(organizationId = organizationId, pagination = pagination.toQueryMap())

    // Collects every grant the user holds in the organization and deletes them in one request
    @Throws(ConnectionException::class)
    open suspend fun deleteMember(organizationId: String, userId: String): SimpleCall<Unit> {
        // getAllPagesSuspending feeds each page's Pagination into grantsForUser and merges the
        // filtered results. The ids are then joined with commas. For example, grants g1 on page
        // one and g2 on page two become the single string "g1,g2".
        return api.deleteGrants(organizationId = organizationId,
                grantIds = getAllPagesSuspending { pagination -> grantsForUser(organizationId, userId, pagination) }
                        .map { grant -> grant.id }.joinToString(","))
    }

    /**
     * The api returns every grant in the organization, so the filter on userId runs on the client,
     * one page at a time. The server's pagination metadata is kept as is, so page counts describe
     * all of the organization's grants. A page may therefore hold fewer items than its size, or
     * none, while more pages still follow.
     */
    @Throws(ConnectionException::class)
    open fun grantsForUser(organizationId: String, userId: String, pagination: Pagination?): PaginatedCall<OrganizationGrant> =
            api.getGrants(organizationId = organizationId, pagination = pagination.toQueryMap())
                    .map { grants ->
                        PaginatedList(grants.pagination, grants.content.filter { grant -> grant.userId == userId })
                    }

    @Throws(ConnectionException::class)
    open fun getRoles(organizationId: String, pagination: Pagination): PaginatedCall<OrganizationRole> =
            api.getRoles(organizationId = organizationId, pagination = pagination.toQueryMap())

    @Throws(ConnectionException::class)
    open fun getPendingInvitations(organizationId: String, pagination: Pagination): PaginatedCall<OrganizationInvitation> =
            api.getInvitations(organizationId = organizationId, pagination = pagination.toQueryMap())

    @Throws(ConnectionException::class)
    open fun invite(organizationId: String, email: String, grants: List<EntityRole>): SimpleCall<OrganizationInvitation> =
            api.invite(organizationId = organizationId, body = jsonObject("invitations" to jsonArray(
                    jsonObject("user_email" to email,
                            "entity_roles" to grants.map { role ->
                                jsonObject("entity_type" to role.entityType,
                                        "entity_id" to role.entityId,
                                        "role_id" to role.role.id)
                            }
                    )
            )))

    @Throws(ConnectionException::class)
    open fun deleteInvitation(organizationId: String, invitationId: String): SimpleCall<Unit> =
            api.deleteInvitation(organizationId = organizationId, invitationId = invitationId)

    /**
     * This is the same deleteGrants endpoint that deleteMember uses. Here it gets a single id
     * instead of a comma-joined list.
     */
    @Throws(ConnectionException::class)
    open fun deleteGrant(organizationId: String, grantId: String): SimpleCall<Unit> =
            api.deleteGrants(organizationId = organizationId, grantIds = grantId)

    @Throws(ConnectionException::class)
    open fun createGrant(organizationId: String, userId: String, entityRole: EntityRole): SimpleCall<OrganizationGrant> =
            api.createGrant(organizationId = organizationId, body = jsonObject("grants" to jsonArray(
                    jsonObject("user_id" to userId,
                            "entity_type" to entityRole.entityType,
                            "entity_id" to entityRole.entityId,
                            "role_id" to entityRole.role.id)
            )))

    @Throws(ConnectionException::class)
    open fun setAssortmentPlan(organizationId: String, assortmentPlan: AssortmentPlan): SimpleCall<Unit> {
        // The plan is sent as its serializedName value, not as the Kotlin name of the value.
        val body = jsonObject("plan" to assortmentPlan.serializedName)
        return api.setPackage(organizationId = organizationId, body = body)
    }

    @Throws(ConnectionException::class)
    open suspend fun getAssortmentPlan(organizationId: String): SimpleCall<AssortmentPlan> =
            api.getPackage(organizationId = organizationId).map { plan -> plan.plan }

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): OrganizationService =
                OrganizationService(api = RetrofitTools.createWebService(context = context,
                        webService = OrganizationApi::class.java))
    }
}

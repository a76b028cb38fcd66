/*
 * Retrofit interface for organization endpoints: organizations themselves, their assortment plan,
 * members, roles, grants and invitations. List endpoints return PaginatedCall and take paging
 * parameters as a free-form query map. Single-object endpoints return SimpleCall. Request bodies
 * are raw JsonObject values built by the caller. Several methods give expand-style query
 * parameters defaults, so those values are sent on every call unless the caller overrides them.
 */
package com.callevik.network.organization

import com.callevik.models.organization.Organization
import com.callevik.models.organization.OrganizationGrant
import com.callevik.models.organization.OrganizationInvitation
import com.callevik.models.organization.OrganizationMember
import com.callevik.models.organization.OrganizationRole
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrganizationApi {

	@GET("users/{userId}/organizations/")
	fun getUserOrganizations(
		@Path("userId") userId: String,
		@QueryMap pagination: Map<String, String>,
		@Query("expand.organization") expandOrganization: String = "image_small"
	): PaginatedCall<Organization>

	@GET("organizations/{organizationId}/")
	fun getOrganization(@Path("organizationId") organizationId: String): SimpleCall<Organization>

	/**
	 * Same path as getOrganization; with the default null expand, Retrofit omits the query
	 * parameter, so the request matches getOrganization unless an expand value is given.
	 */
	@GET("organizations/{organizationId}/")
	fun getOrganizationForCredits(
		@Path("organizationId") organizationId: String,
		@Query("expand") expand: String? = null
	): SimpleCall<Organization>

	/**
	 * The plan comes back wrapped in AssortmentPlanResponse; setPackage posts to this same path
	 * but returns Unit, so a caller needs this call to read the stored result.
	 */
	@GET("organizations/{organizationId}/assortment/")
	fun getPackage(
		@Path("organizationId") organizationId: String
	): SimpleCall<AssortmentPlanResponse>

	@POST("organizations/{organizationId}/assortment/")
	fun setPackage(
		@Path("organizationId") organizationId: String,
		@Body body: JsonObject
	): SimpleCall<Unit>

	/**
	 * The default expand value is one comma-joined string naming both "user" and "user.image".
	 */
	@GET("organizations/{organizationId}/members/")
	fun getMembers(
		@Path("organizationId") organizationId: String,
		@QueryMap pagination: Map<String, String>,
		@Query("expand.organization_member") expandMemer: String = "user,user.image"
	): PaginatedCall<OrganizationMember>

	@GET("organizations/{organizationId}/roles/")
	fun getRoles(
		@Path("organizationId") organizationId: String,
		@QueryMap pagination: Map<String, String>
	): PaginatedCall<OrganizationRole>

	@GET("organizations/{organizationId}/grants/")
	fun getGrants(
		@Path("organizationId") organizationId: String,
		@QueryMap pagination: Map<String, String>,
		@Query("expand.organization_grant") expandMember: String = "role,event"
	): PaginatedCall<OrganizationGrant>

	/**
	 * The status filter defaults to the single comma-joined value "pending,sent" unless the caller
	 * passes another.
	 */
	@GET("organizations/{organizationId}/invitations/")
	fun getInvitations(
		@Path("organizationId") organizationId: String,
		@QueryMap pagination: Map<String, String>,
		@Query("status") status: String = "pending,sent"
	): PaginatedCall<OrganizationInvitation>

	@POST("organizations/{organizationId}/grants/")
	fun createGrant(
		@Path("organizationId") organizationId: String,
		@Body body: JsonObject
	): SimpleCall<OrganizationGrant>

	/**
	 * Grants are chosen by one "ids" query string rather than a path segment, so the caller must
	 * join several IDs into that string.
	 */
	@DELETE("organizations/{organizationId}/grants/")
	fun deleteGrants(
		@Path("organizationId") organizationId: String,
		@Query("ids") grantIds: String
	): SimpleCall<Unit>

	@POST("organizations/{organizationId}/invitations/")
	fun invite(
		@Path("organizationId") organizationId: String,
		@Body body: JsonObject
	): SimpleCall<OrganizationInvitation>

	@DELETE("organizations/{organizationId}/invitations/{invitationId}/")
	fun deleteInvitation(
		@Path("organizationId") organizationId: String,
		@Path("invitationId") invitationId: String
	): SimpleCall<Unit>

	@POST("organizations/")
	fun createOrganization(
		@Body body: JsonObject,
		@Query("expand.organization") expandOrganization: String = "image_small"
	): SimpleCall<Organization>

	/**
	 * Updates use POST on the organization's own path and carry the same default expand as
	 * createOrganization.
	 */
	@POST("organizations/{organizationId}/")
	fun updateOrganization(
		@Path("organizationId") organizationId: String,
		@Body body: JsonObject,
		@Query("expand.organization") expandOrganization: String = "image_small"
	): SimpleCall<Organization>

}

/*
 * Declares the organization endpoints as a Retrofit service interface, which Retrofit turns into
 * HTTP requests, filling {…} path segments from @Path arguments and adding @Query and @QueryMap
 * values as query parameters. List endpoints take a pagination map built by the caller and return
 * PaginatedCall, while single-resource reads and all writes return SimpleCall. Writes send a raw
 * Gson JsonObject body, so this interface does not fix which fields are sent. Several reads carry
 * an expand or status query whose Kotlin default value is sent unless the caller passes another.
 */
package com.callevik.legacy.network.organization

import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.models.organization.OrganizationGrant
import com.callevik.legacy.models.organization.OrganizationInvitation
import com.callevik.legacy.models.organization.OrganizationMember
import com.callevik.legacy.models.organization.OrganizationRole
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Silences unused-declaration warnings for every member of the interface.
 */
@Suppress("unused")
interface OrganizationApi {
    // region ORGANIZATION

    /**
     * Recommended expands:
     * - organization: "image_small"
     */
    @GET("organizations/{organizationId}/")
    fun getOrganization(
            @Path("organizationId") organizationId: String
    ): SimpleCall<Organization>

    /**
     * Recommended expands:
     * - organization: "image_small"
     */
    @GET("users/{userId}/organizations/")
    fun getUserOrganizations(
            @Path("userId") userId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("expand.organization") expandOrganization: String = "image_small"
    ): PaginatedCall<Organization>

    /**
     * Recommended expands:
     * - organization: "image_small"
     */
    @POST("organizations/{organizationId}/")
    fun updateOrganization(
            @Path("organizationId") organizationId: String,
            @Body body: JsonObject,
            @Query("expand.organization") expandOrganization: String = "image_small"
    ): SimpleCall<Organization>

    /**
     * Recommended expands:
     * - organization: "image_small"
     */
    @POST("organizations/")
    fun createOrganization(
            @Body body: JsonObject,
            @Query("expand.organization") expandOrganization: String = "image_small"
    ): SimpleCall<Organization>

    // endregion

    // region GRANTS

    /**
     * Recommended expands:
     * - organization_grant: "role,event"
     */
    @GET("organizations/{organizationId}/grants/")
    fun getGrants(
            @Path("organizationId") organizationId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("expand.organization_grant") expandMember: String = "role,event"
    ): PaginatedCall<OrganizationGrant>

    /**
     * Posts the caller's JsonObject to the grants collection; unlike getGrants, it sends no
     * expand.organization_grant parameter, so no role or event expansion is requested for the
     * returned grant.
     */
    @POST("organizations/{organizationId}/grants/")
    fun createGrant(
            @Path("organizationId") organizationId: String,
            @Body body: JsonObject
    ): SimpleCall<OrganizationGrant>

    /**
     * Selects grants through the ids query parameter rather than a path segment, so one request
     * can name several grants; the string is sent as given, so the caller must format the id list.
     */
    @DELETE("organizations/{organizationId}/grants/")
    fun deleteGrants(
            @Path("organizationId") organizationId: String,
            @Query("ids") grantIds: String
    ): SimpleCall<Unit>

    // region PACKAGE

    @POST("organizations/{organizationId}/assortment/")
    fun setPackage(
            @Path("organizationId") organizationId: String,
            @Body body: JsonObject
    ): SimpleCall<Unit>

    /**
     * Reads from the same path that setPackage posts to; the body is decoded as
     * AssortmentPlanResponse, so the plan is taken from its "plan" field.
     */
    @GET("organizations/{organizationId}/assortment/")
    fun getPackage(
            @Path("organizationId") organizationId: String
    ): SimpleCall<AssortmentPlanResponse>

    // endregion

    // endregion

    // region MEMBERS

    /**
     * Recommended expands:
     * - organization_member: "user,user.image"
     */
    @GET("organizations/{organizationId}/members/")
    fun getMembers(
            @Path("organizationId") organizationId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("expand.organization_member") expandMemer: String = "user,user.image"
    ): PaginatedCall<OrganizationMember>

    // endregion

    // region INVITATIONS

    @GET("organizations/{organizationId}/invitations/")
    fun getInvitations(
            @Path("organizationId") organizationId: String,
            @QueryMap pagination: Map<String, String>,
            @Query("status") status: String = "pending,sent"
    ): PaginatedCall<OrganizationInvitation>

    /**
     * Creates an invitation from the caller-built body and returns it; getInvitations lists it
     * only if its status matches that method's status filter.
     */
    @POST("organizations/{organizationId}/invitations/")
    fun invite(
            @Path("organizationId") organizationId: String,
            @Body body: JsonObject
    ): SimpleCall<OrganizationInvitation>

    /**
     * Removes one invitation addressed by both ids in the path, unlike deleteGrants, which selects
     * by query parameter.
     */
    @DELETE("organizations/{organizationId}/invitations/{invitationId}/")
    fun deleteInvitation(
            @Path("organizationId") organizationId: String,
            @Path("invitationId") invitationId: String
    ): SimpleCall<Unit>

    // endregion

    // region ROLES

    @GET("organizations/{organizationId}/roles/")
    fun getRoles(
            @Path("organizationId") organizationId: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<OrganizationRole>

    // endregion
}

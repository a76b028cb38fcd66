/*
 * Declares the Retrofit endpoints for accounts and profiles: login, signup, lookup, password reset
 * and change, passwordless and linking emails, social token login and linking, profile reads and
 * updates, and external identities. Nearly every request body is an untyped JsonObject, so callers
 * must supply the field names the server expects. Each result arrives wrapped in a SimpleCall or a
 * PaginatedCall. Endpoints that return a UserProfile default expand to "mobile_display,image" so
 * those fields come back populated.
 */
package com.callevik.legacy.network.profile

import com.callevik.legacy.models.common.Login
import com.callevik.legacy.models.common.ResetPasswordResponse
import com.callevik.legacy.models.common.SignUpResponse
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {

    /**
     * The response body is kept as a raw JsonObject instead of a model type.
     */
    @DELETE("external_identities/{external_identity_id}/")
    fun deleteExternalIdentity(
        @Path("external_identity_id") externalIdentityId: String
    ): SimpleCall<JsonObject>

    @GET("users/me/external_identities/")
    fun getExternalIdentities(): PaginatedCall<ExternalIdentity>

    /**
     * A null authHeader leaves the Authorization header parameter out, and userId defaults to the
     * current user, "me".
     */
    @GET("users/{userId}/")
    fun getProfile(
        @Header("Authorization") authHeader: String?,
        @Path("userId") userId: String = "me",
        @Query("expand") expandFields: String = "mobile_display,image"
    ): SimpleCall<UserProfile>

    /**
     * As with getProfile, a null authHeader sends no Authorization header through this parameter.
     */
    @POST("auth/login/")
    fun login(
        @Header("Authorization") authHeader: String?,
        @Body login: JsonObject
    ): SimpleCall<Login>

    @POST("auth/provision_from_token/")
    fun loginFromToken(@Body loginRequestBody: JsonObject): SimpleCall<SignUpResponse>

    @POST("auth/link_account_with_token/")
    fun loginLinkedSocialAccount(
        @Body loginRequestBody: JsonObject,
        @Query("expand") expandFields: String = "mobile_display,image"
    ): SimpleCall<UserProfile>

    /**
     * The returned LookupResponse feeds getAccountStatus, which decides which sign-in route
     * applies.
     */
    @POST("users/lookup/")
    fun lookup(
        @Body lookup: JsonObject
    ): SimpleCall<LookupResponse>

    @POST("users/password_reset/")
    fun passwordReset(
        @Body reset: JsonObject
    ): SimpleCall<ResetPasswordResponse>

    @POST("users/password_reset_email/")
    fun passwordResetEmail(
        @Body email: JsonObject
    ): SimpleCall<Unit>

    /**
     * Both passwordless endpoints return the user id and oauth token, which the response marks as
     * required.
     */
    @POST("auth/passwordless_login/")
    fun passwordlessLogin(@Body token: JsonObject): SimpleCall<PasswordlessResponse>

    @POST("auth/create_user_password_from_passwordless_token/")
    fun passwordlessSetPassword(@Body token: JsonObject): SimpleCall<PasswordlessResponse>

    @POST("users/send_link_account_email/")
    fun sendMagicLink(@Body email: JsonObject): SimpleCall<Unit>

    @POST("users/send_passwordless_login_email/")
    fun sendPasswordlessEmail(@Body request: JsonObject): SimpleCall<Unit>

    @POST("users/")
    fun signup(@Body signup: JsonObject): SimpleCall<SignUpResponse>

    @POST("users/me/change_password/")
    fun updatePassword(@Body updatePassword: JsonObject): SimpleCall<UserProfile>

    /**
     * Profile updates use POST, not PUT, and target "me" unless another userId is given.
     */
    @POST("users/{userId}/")
    fun updateUser(
        @Path("userId") userId: String = "me",
        @Body profile: JsonObject,
        @Query("expand") expandFields: String = "mobile_display,image"
    ): SimpleCall<UserProfile>

    @POST("users/me/external_identities/")
    fun addExternalIdentity(@Body jsonObject: JsonObject): SimpleCall<ExternalIdentity>
}

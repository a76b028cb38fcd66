/*
 * Declares Retrofit endpoints for sign-up, the several login flows, password reset, lookup,
 * profile reads and updates, and external identities. Each method only builds a call: callers
 * assemble the untyped JsonObject bodies, and responses map to the types named in the returns.
 * Paths are relative to the Retrofit instance's base URL.
 */
package com.callevik.network.profile

import com.callevik.models.common.Login
import com.callevik.legacy.models.common.ResetPasswordResponse
import com.callevik.models.common.SignUpResponse
import com.callevik.models.common.UserProfile
import com.callevik.models.social.ExternalIdentity
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {
    @POST("users/")
    fun signup(@Body body: JsonObject): SimpleCall<SignUpResponse>

    @POST("auth/login/")
    fun login(@Header("Authorization") authorizationHeader: String?, @Body body: JsonObject): SimpleCall<Login>

    @POST("users/send_passwordless_login_email/")
    fun sendPasswordlessEmail(@Body body: JsonObject): SimpleCall<Unit>
    
    @POST("users/send_link_account_email/")
    fun sendMagicLink(@Body body: JsonObject): SimpleCall<Unit>

    @POST("auth/passwordless_login/")
    fun passwordlessLogin(@Body body: JsonObject): SimpleCall<PasswordlessResponse>

    @POST("auth/create_user_password_from_passwordless_token/")
    fun passwordlessSetPassword(@Body body: JsonObject): SimpleCall<PasswordlessResponse>

    @POST("auth/provision_from_token/")
    fun loginFromToken(@Body body: JsonObject): SimpleCall<SignUpResponse>

    @POST("auth/link_account_with_token/")
    fun loginLinkedSocialAccount(
            @Body body: JsonObject,
            @Query("expand") expand: String = "mobile_display,image"
    ): SimpleCall<UserProfile>

    @POST("users/password_reset_email/")
    fun passwordResetEmail(@Body body: JsonObject): SimpleCall<Unit>

    @POST("users/password_reset/")
    fun passwordReset(@Body body: JsonObject): SimpleCall<ResetPasswordResponse>

    @POST("users/lookup/")
    fun lookup(@Body body: JsonObject): SimpleCall<LookupResponse>

    /**
     * Omitting userId reads the caller's own profile through the literal path users/me/, and
     * expand defaults to mobile_display,image.
     */
    @GET("users/{userId}/")
    fun getProfile(
            @Header("Authorization") authorizationHeader: String?,
            @Path("userId") userId: String = "me",
            @Query("expand") expand: String = "mobile_display,image"
    ): SimpleCall<UserProfile>

    /**
     * Updates POST to the same users/{userId}/ path that getProfile reads, with the same me and
     * expand defaults, and return the updated profile.
     */
    @POST("users/{userId}/")
    fun updateUser(
            @Path("userId") userId: String = "me",
            @Body body: JsonObject,
            @Query("expand") expand: String = "mobile_display,image"
    ): SimpleCall<UserProfile>

    @GET("users/me/external_identities/")
    fun getExternalIdentities(): PaginatedCall<ExternalIdentity>

    @POST("users/me/external_identities/")
    fun addExternalIdentity(@Body body: JsonObject): SimpleCall<ExternalIdentity>

    /**
     * Unlike the list and add calls under users/me/, deletion addresses the identity by its id at
     * a top-level path and returns a raw JsonObject.
     */
    @DELETE("external_identities/{external_identity_id}/")
    fun deleteExternalIdentity(
            @Path("external_identity_id") externalIdentityId: String
    ): SimpleCall<JsonObject>
}

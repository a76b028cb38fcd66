/*
 * Builds JSON request bodies for account operations and hands each to the injected ProfileApi,
 * returning the resulting SimpleCall or PaginatedCall without executing it. These operations cover
 * profile fetch and update, email and social login, signup, password reset, external identity
 * linking, magic links and passwordless login. The class keeps no mutable state. Within it, the
 * Context only supplies device details through getPhoneInfo for the login bodies. Some methods
 * reshape the API result with map, such as keeping only the OAuth token of a Login or the
 * "deleted" flag of a JsonObject. buildForInjection wires a ready instance, and the open members
 * let subclasses override any request.
 */
package com.callevik.network.profile

import android.content.Context
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.PhoneInfo
import com.callevik.common.utilities.getPhoneInfo
import com.callevik.common.utilities.serializedName
import com.callevik.legacy.common.utilities.toBooleanInt
import com.callevik.models.common.Login
import com.callevik.legacy.models.common.ResetPasswordResponse
import com.callevik.models.common.SignUpResponse
import com.callevik.models.common.UserProfile
import com.callevik.models.social.ExternalIdentity
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.ValidationPolicy
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.retrofit.map
import com.callevik.network.utilities.retrofit.validate
import com.google.gson.JsonObject

/**
 * Makes requests pertaining to a user's profile
 * This should not contain anything related to checkout or order history.
 */
open class ProfileService
constructor(val context: Context, val api: ProfileApi) {

    // With no token, authHeader yields null and that null is passed as the header; otherwise the
    // call carries "Bearer <token>".
    open fun getProfile(token: String? = null): SimpleCall<UserProfile> {
        return api.getProfile(authHeader(token))
    }

    open fun lookup(email: String): SimpleCall<LookupResponse> {
        return api.lookup(jsonObject("email" to email))
    }

    // Plain login sends a null auth header and a "device" object built from the current phone
    // details by loginJsonObject.
    open fun login(username: String, password: String): SimpleCall<Login> {
        return api.login(null,
                jsonObject(
                        "email_address" to username,
                        "password" to password,
                        "device" to loginJsonObject(context.getPhoneInfo())
                )
        )
    }

    // The optional ToS flag is added as "accepted_tos_by_popup" only when non-null, converted by
    // toBooleanInt, so passing null leaves the key out entirely; googleLogin builds the same shape
    // with "google" as the provider.
    open fun facebookLogin(facebookToken: String, hasAcceptedTos: Boolean? = null): SimpleCall<SignUpResponse> {
        val body = jsonObject(
                "external_token" to facebookToken,
                "external_provider" to "facebook",
                "device" to loginJsonObject(context.getPhoneInfo())
        ).apply { hasAcceptedTos?.also { addProperty("accepted_tos_by_popup", it.toBooleanInt()) } }
        ELog.i("S1 en el servicio")
        return api.loginFromToken(body)
    }

    open fun googleLogin(googleToken: String, hasAcceptedTos: Boolean? = null): SimpleCall<SignUpResponse> {
        return api.loginFromToken(jsonObject(
                "external_token" to googleToken,
                "external_provider" to "google",
                "device" to loginJsonObject(context.getPhoneInfo())
        ).apply { hasAcceptedTos?.also { addProperty("accepted_tos_by_popup", it.toBooleanInt()) } })
    }

    // Shared by the plain, Facebook and Google login bodies; signUp builds its own device object
    // with different keys ("os_version" instead of "version", and no model or make).
    private fun loginJsonObject(phoneInfo: PhoneInfo): JsonObject {
        return jsonObject(
            "udid" to phoneInfo.deviceId,
            "version" to phoneInfo.deviceVersion,
            "model" to phoneInfo.deviceModel,
            "make" to phoneInfo.deviceMake,
            "carrier" to phoneInfo.carrierName,
            "app_version" to phoneInfo.appVersion
        )
    }

    // Unlike login, this sends the given token as a Bearer header and a fixed device description
    // that carries only the supplied udid. It then maps the Login result down to its oauthToken,
    // so callers receive just the token string.
    open fun centauriLogin(token: String?, username: String, password: String, udid: String): SimpleCall<String> {
        return api.login(authHeader(token),
                jsonObject(
                        "email_address" to username,
                        "password" to password,
                        "device" to jsonObject(
                                "udid" to udid,
                                "model" to "Centauri",
                                "make" to "Callevik inc."
                        )
                )
        ).map { it.oauthToken }
    }

    open fun updateProfile(profile: UserProfile): SimpleCall<UserProfile> {
        val userObject = jsonObject(
            "first_name" to profile.firstName,
            "last_name" to profile.lastName,
            "is_public" to profile.isPublic
        )
        // A profile without an image id sends image_id as an empty string rather than omitting it,
        // so the body always carries the key.
        if (profile.image?.id != null) {
            userObject.addProperty("image_id", profile.image?.id)
        } else {
            userObject.addProperty("image_id", "")
        }

        return api.updateUser(body = userObject)
    }

    open fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneInfo: PhoneInfo,
        isOrganizerApp: Boolean,
        tosAccepted: Boolean? = null
    ): SimpleCall<SignUpResponse> {
        // Name and email sit in a nested "user" object, while password, type and device are
        // top-level; type is EVENT_HOLDER for the organizer app and EVENT_ATTENDEE otherwise.
        val signupObject = jsonObject(
            "user" to jsonObject(
                "first_name" to firstName,
                "last_name" to lastName,
                "email" to email
            ),
            "password" to password,
            "referral_code" to "eand",
            "type" to if (isOrganizerApp) "EVENT_HOLDER" else "EVENT_ATTENDEE",
            "device" to jsonObject(
                "udid" to phoneInfo.deviceId,
                "os_version" to phoneInfo.deviceVersion,
                "carrier" to phoneInfo.carrierName,
                "app_version" to phoneInfo.appVersion
            )
        )

        // Only organizer signups carry signup_page; attendee bodies omit the key.
        if(isOrganizerApp) {
            signupObject.addProperty("signup_page", "android-organizer-app")
        }

        // Null leaves the key absent; true or false is sent as the integer from toBooleanInt.
        tosAccepted?.also { signupObject.addProperty("accepted_tos_by_popup", it.toBooleanInt()) }

        return api.signup(signupObject)
    }

    // starts the email reset process
    open fun startPasswordReset(email: String): SimpleCall<Unit> {
        return api.passwordResetEmail(jsonObject(
                "email" to email,
                "application" to "attendee"
        ))
    }

    // Uses the same endpoint as startPasswordReset, adding the provider's serializedName and a
    // must_link_account flag that defaults to true.
    open fun startPasswordResetLinking(
        email: String,
        provider: ExternalIdentity.Provider,
        mustLink: Boolean = true
    ): SimpleCall<Unit> {
        return api.passwordResetEmail(jsonObject(
            "email" to email,
            "application" to "attendee",
            "external_provider" to provider.serializedName ,
            "must_link_account" to mustLink
        ))
    }

    open fun setNewPassword(
        token: String,
        userId: String,
        password: String,
        acceptedToS: Boolean? = null
    ): SimpleCall<ResetPasswordResponse> {
        return api.passwordReset(
            jsonObject("reset_token" to token, "user_id" to userId, "password" to password).apply {
                // The ToS flag is appended only when the caller supplies one.
                acceptedToS?.also { addProperty("accepted_tos_by_popup", it.toBooleanInt())  }
            }
        )
    }

    open fun linkSocialAccount(
        externalToken: String,
        externalProvider: ExternalIdentity.Provider = ExternalIdentity.Provider.FACEBOOK
    ): SimpleCall<ExternalIdentity> {

        // The provider defaults to FACEBOOK and is written by its serializedName inside a nested
        // "external_identity" object.
        val body = jsonObject("external_identity" to jsonObject(
            "external_token" to externalToken,
            "external_provider" to externalProvider.serializedName
        ))
        ELog.i("S1 Body: provider ${externalProvider.serializedName}")
        return api.addExternalIdentity(body)
    }

    open fun loginLinkedSocialAccount(
        externalToken: String,
        externalProvider: String
    ): SimpleCall<UserProfile> {
        // The token is sent under the key "internal_token".
        val body = jsonObject( "internal_token" to externalToken)
        return api.loginLinkedSocialAccount(body)
    }

    open fun getExternalIdentities(): PaginatedCall<ExternalIdentity> {
        return api.getExternalIdentities().validate(ValidationPolicy.FLEXIBLE)
    }

    open fun deleteExternalIdentity(id: String): SimpleCall<Boolean> {
        // The raw JsonObject response is reduced to the Boolean in its "deleted" field.
        return api.deleteExternalIdentity(id).map { it.get("deleted").asBoolean }
    }

    open fun sendMagicLink( email: String, provider: String): SimpleCall<Unit> {
        val body = jsonObject(
            "email" to email,
            "external_provider" to provider
        )

        ELog.i("Body Magic Link: $body")
        return api.sendMagicLink(body)
    }

    open fun sendPasswordlessEmail(email: String): SimpleCall<Unit> {
        return api.sendPasswordlessEmail(jsonObject("email" to email))
    }

    open fun passwordlessLogin(token: String, acceptedToS: Boolean): SimpleCall<PasswordlessResponse>{
        // Here acceptedToS is required, so accepted_tos_by_popup is always present;
        // passwordlessSetPassword sends the same shape plus the new password.
        return api.passwordlessLogin(jsonObject("internal_token" to token, "accepted_tos_by_popup" to acceptedToS.toBooleanInt()))
    }

    open fun passwordlessSetPassword(password: String, token: String, acceptedToS: Boolean): SimpleCall<PasswordlessResponse>{
        return api.passwordlessSetPassword(jsonObject("internal_token" to token, "password" to password, "accepted_tos_by_popup" to acceptedToS.toBooleanInt()))
    }

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): ProfileService {
            // The ProfileApi implementation comes from RetrofitTools.createWebService using the
            // same context, so callers need only a Context.
            return ProfileService(context, RetrofitTools.createWebService(context, ProfileApi::class.java))
        }
    }

    //Prepare the authentication header for sending
    private fun authHeader(authToken: String?): String? {
        // For example, "abc" becomes "Bearer abc".
        if (authToken != null) {
            return "Bearer $authToken"
        }
        return null
    }
}

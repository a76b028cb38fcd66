package com.callevik.legacy.network.profile

import android.content.Context
import com.callevik.android.configuration.model.PhoneInfo
import com.callevik.android.language.core.booleans.toBooleanInt
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.phoneInfo
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.Login
import com.callevik.legacy.models.common.ResetPasswordResponse
import com.callevik.legacy.models.common.SignUpResponse
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.ValidationPolicy
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.map
import com.callevik.legacy.network.utilities.retrofit.validate
import com.google.gson.JsonObject

/**
 * Web service for interacting with the user profile endpoint
 */
open class ProfileService(val context: Context, val api: ProfileApi) {

    /**
     * With no token the auth header is null.
     */
    open fun getProfile(token: String? = null): SimpleCall<com.callevik.legacy.models.common.UserProfile> =
            api.getProfile(authHeader(token))

    /**
     * Sends only the email to the lookup endpoint.
     */
    open fun lookup(email: String) =
        api.lookup(jsonObject("email" to email))

    /**
     * Logs in with an email address, password, and device
     *
     * @param username the email address
     * @param password your password
     * @return the login result
     */
    open fun login(username: String, password: String): SimpleCall<Login> =
            api.login(null,
                    jsonObject("email_address" to username,
                            "password" to password,
                            "device" to context.phoneInfo.loginJsonObject()))

    /**
     * Logs in with an email address, password, and device
     *
     * @param username the email address
     * @param password your password
     * @param integrityToken an integrity token for the device
     * @return the login result
     */
    open fun login(username: String, password: String, integrityToken: String): SimpleCall<Login> =
        api.login(null,
            jsonObject("email_address" to username,
                "password" to password,
                "integrity_token" to integrityToken,
                "device" to context.phoneInfo.loginJsonObject()))




    /**
     * Logs in (or signs up a user) with a facebook token and device
     *
     * @param facebookToken the access token from facebook
     * @param hasAcceptedTos whether the user has accepted the terms of service
     * @return a login or sign-up response depending on whether the user has already registered
     */
    open fun facebookLogin(facebookToken: String, hasAcceptedTos: Boolean? = null): SimpleCall<SignUpResponse> {
        val jsonObject = jsonObject(
            "external_token" to facebookToken,
            "external_provider" to "facebook",
            "device" to context.phoneInfo.loginJsonObject()
        )

        // "accepted_tos_by_popup" is only added when a choice was passed; with null the field is
        // absent, not false. The value goes out as an int, not a JSON boolean.
        hasAcceptedTos?.let{
            jsonObject.addProperty("accepted_tos_by_popup", it.toBooleanInt() )
        }

        // The log line works on a deep copy with the external token removed, so the token never
        // reaches the log while the request body keeps it.
        ELog.i("S1 en el servicio: ${jsonObject.deepCopy().apply { remove("external_token") }}")

        return api.loginFromToken(jsonObject)
    }

    /**
     * Logs in (or signs up a user) with a google token and device
     *
     * @param googleToken the access token from google
     * @returns a login or sign-up response depending on whether the user has already registered
     */
    open fun googleLogin(googleToken: String, hasAcceptedTos: Boolean? = null): SimpleCall<SignUpResponse> {
        // Same body as facebookLogin apart from the provider, and this body is not logged.
        val jsonObject = jsonObject(Pair("external_token", googleToken), Pair("external_provider", "google"), "device" to context.phoneInfo.loginJsonObject(),
            )
        hasAcceptedTos?.let {
            jsonObject.addProperty("accepted_tos_by_popup", it.toBooleanInt() )
        }
        return api.loginFromToken(jsonObject)
    }

    /**
     * Constructs device object to be sent to server at login and signup.
     */
    private fun PhoneInfo.loginJsonObject() =
            jsonObject("udid" to deviceId,
                    "version" to deviceVersion,
                    "model" to deviceModel,
                    "make" to deviceMake,
                    "carrier" to carrierName,
                    "app_version" to appVersion)

    /**
     * Signs in to Centauri
     *
     * @param token already retrieved token
     * @param username the email address
     * @param password your password
     * @param udid a unique ID to identify your phone
     * @return the OAuth token of the login
     */
    open fun centauriLogin(token: String?,
                      username: String,
                      password: String,
                      udid: String): SimpleCall<String> =
            api.login(authHeader(token),
                    jsonObject("email_address" to username,
                            "password" to password,
                            "device" to jsonObject("udid" to udid,
                                    "model" to "Centauri",
                                    "make" to "Callevik inc.")))
                    .map { it.oauthToken }


    /**
     * Change user profile information
     *
     * @param profile the profile with fields filled that are to be changed
     * @return the new profile state
     */
    open fun updateProfile(profile: com.callevik.legacy.models.common.UserProfile): SimpleCall<com.callevik.legacy.models.common.UserProfile> =
            api.updateUser(profile = jsonObject("first_name" to profile.firstName,
                    "last_name" to profile.lastName,
                    "is_public" to profile.isPublic).apply {
                // When the profile has no image id, "image_id" is sent as an empty string rather
                // than left out of the body.
                if (profile.image?.id != null) {
                    addProperty("image_id", profile.image?.id)
                } else {
                    addProperty("image_id", "")
                }
            })

    /**
     * Signs up for Callevik
     *
     * @param firstName the first name of the user
     * @param lastName the last name of the user
     * @param email the email for the new account
     * @param password the password for the new account
     * @param phoneInfo a [PhoneInfo] object with information about the users current device
     * @param isOrganizerApp is the organizer app
     * @param tosAccepted whether the user has accepted the terms of service
     * @return a user response, containing information about the new user
     */
    open fun signUp(firstName: String,
               lastName: String,
               email: String,
               password: String,
               phoneInfo: PhoneInfo,
               isOrganizerApp: Boolean,
               tosAccepted: Boolean? = null): SimpleCall<SignUpResponse> =
            api.signup(
                jsonObject("user" to jsonObject("first_name" to firstName,
                    "last_name" to lastName,
                    "email" to email),
                    "password" to password,
                    "referral_code" to "eand",
                    "type" to if (isOrganizerApp) "EVENT_HOLDER" else "EVENT_ATTENDEE",
                    "device" to jsonObject("udid" to phoneInfo.deviceId,
                        "os_version" to phoneInfo.deviceVersion,
                        "carrier" to phoneInfo.carrierName,
                        "app_version" to phoneInfo.appVersion)).apply {
                    // "signup_page" is only set for the organizer app; attendee signups send no
                    // such field.
                    if (isOrganizerApp) {
                        this.addProperty("signup_page", "android-organizer-app")
                    }
                    // As with the social logins, a null tosAccepted leaves "accepted_tos_by_popup"
                    // out of the body.
                    tosAccepted?.let {
                        this.addProperty("accepted_tos_by_popup", it.toBooleanInt() )
                    }
                }
            )


    /**
     * Starts the password reset flow
     *
     * This will send an email to {email} that allows a password reset
     *
     * @param email the email to reset password for
     */
    open fun startPasswordReset(email: String) =
            api.passwordResetEmail(jsonObject("email" to email,
                    "application" to "attendee"))

    /**
     * Uses the same reset endpoint as startPasswordReset, adding the provider and whether the
     * account must be linked; mustLink defaults to true.
     */
    open fun startPasswordResetLinking(
        email: String,
        provider: ExternalIdentity.Provider,
        mustLink: Boolean = true,
    ) = api.passwordResetEmail(jsonObject("email" to email,
        "application" to "attendee",
        "external_provider" to provider.serializedName,
        "must_link_account" to  mustLink))


    /**
     * Sets a new password from an email reset token
     *
     * @param token the reset password email token
     * @param userId the user's id
     * @param password the user's new password
     */
    open fun setNewPassword(
            token: String,
            userId: String,
            password: String,
            acceptedToS: Boolean? = null
    ) : SimpleCall<ResetPasswordResponse> {
        val jsonObject = jsonObject("reset_token" to token,
                "user_id" to userId,
                "password" to password)
        // A null acceptedToS leaves the terms field out; a value is sent as an int.
        acceptedToS?.let {
            jsonObject.addProperty("accepted_tos_by_popup", it.toBooleanInt() )
        }
        return api.passwordReset(jsonObject)
    }

    /**
     * The token and provider are nested under "external_identity"; the provider defaults to
     * FACEBOOK.
     */
    open fun linkSocialAccount(
        externalToken: String,
        externalProvider: ExternalIdentity.Provider = ExternalIdentity.Provider.FACEBOOK,
    ):SimpleCall<ExternalIdentity> {
        val jsonObject = jsonObject(
            "external_identity" to jsonObject(
        "external_token" to externalToken,
        "external_provider" to externalProvider.serializedName)
        )
        // The external token is removed from a deep copy of the nested "external_identity" object,
        // so the logged body omits it and the sent body is unchanged.
        ELog.i("S1 Body: ${jsonObject.deepCopy().apply { getAsJsonObject("external_identity").remove("external_token") }}")
        return api.addExternalIdentity(
            jsonObject
        )
    }

    open fun loginLinkedSocialAccount(externalToken: String,
                                 externalProvider: String
    ): SimpleCall<com.callevik.legacy.models.common.UserProfile> {
        // The value passed as externalToken is sent under "internal_token"; externalProvider is
        // never put in the body.
        val jsonObject = jsonObject(
            "internal_token" to externalToken,
        )

        return api.loginLinkedSocialAccount(
            jsonObject
        )
    }

    /**
     * Validated with the FLEXIBLE policy, not the default.
     */
    open fun getExternalIdentities(): PaginatedCall<ExternalIdentity> =
        api.getExternalIdentities().validate(ValidationPolicy.FLEXIBLE)


    /**
     * Reduces the response to its "deleted" flag.
     */
    open fun deleteExternalIdentity(id: String) = api.deleteExternalIdentity(id)
        .map { it.get("deleted").asBoolean }

    /**
     * Unlike the social logins, this logs the whole body, email included.
     */
    open fun sendMagicLink(email: String, provider: String): SimpleCall<Unit> {
        val body = jsonObject("email" to email, "external_provider" to provider)
        ELog.i("Body Magic Link: $body")
        return api.sendMagicLink(body)
    }

    open fun sendPasswordlessEmail(email: String, referrer: String? = null): SimpleCall<Unit> {
        val body = jsonObject("email" to email)
        // A referrer of null or the literal "none" is not sent; any other value is added as
        // "referrer".
        if (referrer != null && referrer != "none") {
            body.addProperty("referrer", referrer)
        }
        return api.sendPasswordlessEmail(body)
    }

    /**
     * The terms choice is required here and always sent; the device object has no make or model,
     * unlike loginJsonObject.
     */
    open fun passwordlessLogin(token: String, acceptedToS: Boolean): SimpleCall<PasswordlessResponse> {
        val phoneInfo = context.phoneInfo
        return api.passwordlessLogin(jsonObject(
            "internal_token" to token,
            "accepted_tos_by_popup" to acceptedToS.toBooleanInt(),
            "device" to jsonObject("udid" to phoneInfo.deviceId,
                "version" to phoneInfo.deviceVersion,
                "carrier" to phoneInfo.carrierName,
                "app_version" to phoneInfo.appVersion)
        ))
    }

    /**
     * Same body as passwordlessLogin plus the new password.
     */
    open fun passwordlessSetPassword(password: String, token: String, acceptedToS: Boolean): SimpleCall<PasswordlessResponse> {
        val phoneInfo = context.phoneInfo
        return api.passwordlessSetPassword(jsonObject(
            "internal_token" to token,
            "password" to password,
            "accepted_tos_by_popup" to acceptedToS.toBooleanInt(),
            "device" to jsonObject("udid" to phoneInfo.deviceId,
                "version" to phoneInfo.deviceVersion,
                "carrier" to phoneInfo.carrierName,
                "app_version" to phoneInfo.appVersion)
        ))
    }

    /**
     * Helper function to get the authorization header
     */
    private fun authHeader(authToken: String?) =
            authToken?.let { "Bearer $authToken" }

    /**
     * Builds the service with an api from RetrofitTools for this context.
     */
    companion object {
        /**
         * Builds an injectable instance of this service
         *
         * @return an injectable instance of this service
         */
        @JvmStatic
        fun buildForInjection(context: Context) =
                ProfileService(context, RetrofitTools.createWebService(context, ProfileApi::class.java))
    }
}

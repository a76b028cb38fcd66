/*
 * Models the users/lookup response and derives login options from it. getSignInMethods maps each
 * raw sign-in string to a SignInMethod by matching its serialized name, and it logs and
 * substitutes OTHER for any string it does not recognize. getCanLogin and getAccountStatus build
 * on that list, and getAccountStatus checks for known methods in a fixed priority to pick a
 * Status. Nothing is cached, so every call rebuilds the list.
 */
package com.callevik.legacy.network.profile

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.google.gson.annotations.SerializedName

/**
 * This class represents the response of the users/lookup endpoint.
 */
data class LookupResponse(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("exists") val exists: Boolean,
    @SerializedName("is_email_verified") val isEmailVerified: Boolean,
    @SerializedName("sign_in_methods") private val internalSignInMethods: List<String>?
) {
    enum class Status {
        EXISTS,
        FACEBOOK_USER,
        GOOGLE_USER,
        DOES_NOT_EXIST,
        SOFT,
        ERROR
    }

    /**
     * True whenever the server sent at least one method, even an unrecognized one mapped to OTHER,
     * and false when the list is null or empty.
     */
    fun getCanLogin() = getSignInMethods().isNotEmpty()

    fun getSignInMethods(): List<SignInMethod> = internalSignInMethods?.map { signInMethodString ->
        val signMethod = SignInMethod.values().firstOrNull { method -> method.serializedName == signInMethodString }

        when (signMethod) {
            null -> {
                // Only the enum's class name is logged, taken from its first constant.
                val className = SignInMethod.values().firstOrNull()?.javaClass?.name
                ELog.i("Failed to deserialize $signInMethodString as instance of $className")
                SignInMethod.OTHER
            }
            else -> signMethod
        }
    }.orEmpty()

    /**
     * PASSWORD is checked before GOOGLE_LOGIN and FACEBOOK_LOGIN, so an account with both
     * GOOGLE_LOGIN and PASSWORD yields EXISTS. An existing account whose only method is OTHER
     * yields SOFT, exists false always yields DOES_NOT_EXIST, and ERROR is never returned here.
     */
    fun getAccountStatus(): Status {
        return when {
            exists && getCanLogin() && getSignInMethods().contains(SignInMethod.PASSWORD) -> Status.EXISTS
            exists && getCanLogin() && getSignInMethods().contains(SignInMethod.GOOGLE_LOGIN) -> Status.GOOGLE_USER
            exists && getCanLogin() && getSignInMethods().contains(SignInMethod.FACEBOOK_LOGIN) -> Status.FACEBOOK_USER
            exists -> Status.SOFT
            else -> Status.DOES_NOT_EXIST
        }
    }
}

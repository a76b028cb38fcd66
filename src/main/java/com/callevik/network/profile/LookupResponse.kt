/*
 * Holds the parsed result of a user lookup and derives two values from it: the sign-in methods as
 * enum values and an account status. These are computed getters with no backing field, so every
 * read of accountStatus maps the raw list again through signInMethods.
 */
package com.callevik.network.profile

import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.serializedName
import com.google.gson.annotations.SerializedName

data class LookupResponse(
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("exists")
        val exists: Boolean,
        @SerializedName("is_email_verified")
        val isEmailVerified: Boolean,
        @SerializedName("sign_in_methods")
        private val internalSignInMethods: List<String?>?
) {
    /**
     * True for any non-empty list, including one whose entries all became OTHER; a null or empty
     * raw list gives false.
     */
    val canLogin: Boolean
        get() = signInMethods.isNotEmpty()

    // Unknown or missing values map to OTHER
    val signInMethods: List<SignInMethod>
        get() = internalSignInMethods?.map { serializedValue ->
            serializedValue?.let { value ->
                SignInMethod.values().firstOrNull { it.serializedName == value }
                        ?: run {
                            ELog.i("Failed to deserialize $value as instance of ${SignInMethod.values().firstOrNull()?.javaClass?.name}")
                            null
                        }
            } ?: SignInMethod.OTHER
        } ?: emptyList()

    /**
     * Checks run in order, so an account listing both PASSWORD and GOOGLE_LOGIN resolves to
     * EXISTS. An existing account whose only method is OTHER can still log in, but it matches none
     * of the three and falls through to SOFT.
     */
    val accountStatus: Status
        get() = when {
            exists && canLogin && signInMethods.contains(SignInMethod.PASSWORD) -> Status.EXISTS
            exists && canLogin && signInMethods.contains(SignInMethod.GOOGLE_LOGIN) -> Status.GOOGLE_USER
            exists && canLogin && signInMethods.contains(SignInMethod.FACEBOOK_LOGIN) -> Status.FACEBOOK_USER
            exists -> Status.SOFT
            else -> Status.DOES_NOT_EXIST
        }

    enum class Status {
        EXISTS,
        FACEBOOK_USER,
        GOOGLE_USER,
        DOES_NOT_EXIST,
        SOFT,
        ERROR
    }
}

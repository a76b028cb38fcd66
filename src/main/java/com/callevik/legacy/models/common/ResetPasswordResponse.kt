package com.callevik.legacy.models.common

import com.google.gson.annotations.SerializedName

/**
 * Body of a successful password reset: the account's email, used to log the user in right after.
 */
data class ResetPasswordResponse(
        @SerializedName("email")
        val email: String? = null
)

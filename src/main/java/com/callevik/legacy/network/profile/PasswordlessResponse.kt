package com.callevik.legacy.network.profile

import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

/**
 * This class represents the response data of the passwordless_login endpoint.
 */
data class PasswordlessResponse(
    @ApiContract(required = true)
    @SerializedName("id")
    val userId: String,

    @SerializedName("name")
    val name: String?,

    @ApiContract(required = true)
    @SerializedName("oauth_token")
    val oauthToken: String
)

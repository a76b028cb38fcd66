/*
 * Holds the user id, optional name and OAuth token returned by both passwordless endpoints;
 * ApiContract marks the id and token as required.
 */
package com.callevik.network.profile

import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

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

/*
 * Gson model tying a user id to that user's account id at an external provider, with all four
 * fields flagged required through ApiContract.
 */
package com.callevik.models.social

import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class ExternalIdentity(
    @ApiContract(required = true)
    @SerializedName("id")
    val id: String,
    @ApiContract(required = true)
    @SerializedName("user_id")
    val userId: String,
    @ApiContract(required = true)
    @SerializedName("external_user_id")
    val externalUserId: String,
    @ApiContract(required = true)
    @SerializedName("external_provider")
    val provider: Provider
) {
    enum class Provider(val displayName: String) {
        @SerializedName("facebook")
        FACEBOOK("facebook"),
        @SerializedName("google")
        GOOGLE("google"),
        UNKNOWN("")
    }
}

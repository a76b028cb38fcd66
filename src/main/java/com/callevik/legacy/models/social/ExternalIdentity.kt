package com.callevik.legacy.models.social

import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

/**
 * Stores information about a user's identity that comes from an external provider (e.g., Facebook, Google, etc.)
 */
@ApiContract
data class ExternalIdentity(
    @field:SerializedName("id")
    @ApiContract(required = true)
    val id: String,

    @field:SerializedName("user_id")
    @ApiContract(required = true)
    val userId: String,

    @field:SerializedName("external_user_id")
    @ApiContract(required = true)
    val externalUserId: String,

    @field:SerializedName("external_provider")
    @ApiContract(required = true)
    val provider: Provider
) {
    /**
     * Gson maps these by their SerializedName values; UNKNOWN has none, so it is never chosen by
     * name when parsing JSON.
     */
    enum class Provider(val displayName: String) {
        /**
         * The serialized name and displayName hold the same string, so changing one without the
         * other makes them disagree.
         */
        @SerializedName("facebook")
        FACEBOOK("facebook"),

        @SerializedName("google")
        GOOGLE("google"),

        /**
         * The underlying value is the empty string.
         */
        UNKNOWN("");
    }
}

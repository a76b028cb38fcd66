/*
 * Holds the OAuth token returned at login along with the account's id, names and public flag,
 * parsed from JSON and Parcelable through the shared Gson-based Creator. The token is the only
 * field that the expansion check requires.
 */
package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

/**
 * Represents an callevik oauth token. It includes a lot of fields that aren't part of the token.
 */
data class Login @JvmOverloads constructor(
    @SerializedName("oauth_token") var oauthToken: String,
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("is_public") var isPublic: Boolean = false
) : GsonParcelable(), HasExpansions, ApiObject {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Login> = GsonParcelable.Creator(Login::class.java)
    }

    // no-arg constructor with an empty token
    private constructor() : this("")

    /**
     * The public id can be null, since id defaults to null.
     */
    override val publicObjectId get() = id

    /**
     * An empty token, as left by the no-arg constructor, fails this check.
     */
    override fun checkProperlyExpanded(inList: Boolean) {
        if (oauthToken.isEmpty()) {
            throw HasExpansions.ExpansionException(this, "oauth_token")
        }
    }
}

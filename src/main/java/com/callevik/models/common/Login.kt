/*
 * Models a login payload whose fields Gson fills from the snake_case JSON keys, and makes it
 * parcelable through GsonParcelable with a Creator bound to this class. As an ApiObject it exposes
 * id as its public object id, and checkProperlyExpanded throws an ExpansionException when the
 * OAuth token is empty.
 */
package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

data class Login @JvmOverloads constructor(
    @SerializedName("oauth_token") var oauthToken: String,
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("is_public") var isPublic: Boolean = false
) : GsonParcelable(), HasExpansions, ApiObject {
    /**
     * Gson uses a no-argument constructor when one exists, so fields absent from the JSON keep
     * these defaults.
     */
    private constructor() : this(
        "",
        null,
        null,
        null,
        null,
        false
    )

    override val publicObjectId: String?
        get() = id

    override fun checkProperlyExpanded(inList: Boolean) {
        if (oauthToken.isEmpty()) {
            throw HasExpansions.ExpansionException(this, "oauth_token")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Login::class.java)
    }
}

/*
 * Carries the sign-up reply and parcels it, using the OAuth token as the object id, rejecting an
 * empty token on the expansion check, and deriving accountStatus from the flags.
 */
package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

data class SignUpResponse @JvmOverloads constructor(
    @SerializedName("oauth_token")
    var oauthToken: String = "",
    @SerializedName("is_account_autolinked")
    val isAccountAutoLinked: Boolean? = null,
    @SerializedName("is_account_linked")
    val isAccountLinked: Boolean? = false,
    @SerializedName("created")
    val isAccountCreated: Boolean = false
) : GsonParcelable(), HasExpansions, ApiObject {
    override val publicObjectId: String get() = oauthToken

    /**
     * Throws for an empty token whatever inList is.
     */
    override fun checkProperlyExpanded(inList: Boolean) {
        if (oauthToken.isEmpty()) {
            throw HasExpansions.ExpansionException(this, "oauth_token")
        }
    }

    val accountStatus: AccountStatus?
        get() = when {
            // An empty token gives null before any flag is read, and autolink is tested before
            // created, so autolinked=true and created=true gives ACCOUNT_AUTOLINKED.
            oauthToken.isEmpty() -> null
            isAccountAutoLinked == true -> AccountStatus.ACCOUNT_AUTOLINKED
            isAccountCreated -> AccountStatus.ACCOUNT_CREATED
            else -> AccountStatus.RETURNING_USER
        }

    enum class AccountStatus{
        ACCOUNT_CREATED, ACCOUNT_AUTOLINKED, RETURNING_USER
    }

    companion object {
       @JvmField val CREATOR: Parcelable.Creator<*> = Creator(SignUpResponse::class.java)
    }
}

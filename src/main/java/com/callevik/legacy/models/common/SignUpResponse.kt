/*
 * Holds a sign-up reply: an OAuth token plus flags saying whether the account was autolinked,
 * linked or created. checkProperlyExpanded rejects a reply whose token is empty. getAccountStatus
 * turns the token and flags into a single AccountStatus.
 */
package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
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

    enum class AccountStatus {
        ACCOUNT_CREATED,
        ACCOUNT_AUTOLINKED,
        RETURNING_USER
    }

    override val publicObjectId: String get() = oauthToken

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(isCollectionItem: Boolean) {
        // An empty token throws ExpansionException naming the oauth_token key, whatever
        // isCollectionItem is.
        if (oauthToken.isEmpty()) {
            throw HasExpansions.ExpansionException(this, "oauth_token")
        }
    }

    fun getAccountStatus() : AccountStatus? =
            when {
                // With no token the result is null. Autolinked wins over created, so a reply with
                // both flags true gives ACCOUNT_AUTOLINKED. A token with neither flag set gives
                // RETURNING_USER.
                oauthToken.isNullOrEmpty() -> null
                isAccountAutoLinked == true -> AccountStatus.ACCOUNT_AUTOLINKED
                isAccountCreated -> AccountStatus.ACCOUNT_CREATED
                else -> AccountStatus.RETURNING_USER
            }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(SignUpResponse::class.java)
    }
}

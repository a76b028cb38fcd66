/*
 * Holds one credit vault entry: a vault id, a Price balance, an organization id and an optional
 * expiry string, with field names taken from @SerializedName or @Flatten paths.
 */
package com.callevik.legacy.models.credits

import android.os.Parcelable
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
@Deprecated(message = "CODE-DEPRECATION-BLOCKED")
data class UserVirtualIncentives(
    @ApiContract
    @SerializedName("vault_id")
    val vaultId: String,

    @ApiContract
    @Flatten("instrument::balance")
    val balance: Price,

    @ApiContract
    @Flatten("instrument::organization_id")
    val organizationId: String,

    @SerializedName("expires_at")
    val expiresAt: String? = null
) : GsonParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(UserVirtualIncentives::class.java)
    }
}

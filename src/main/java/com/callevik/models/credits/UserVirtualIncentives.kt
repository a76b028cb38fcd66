/*
 * Gson-mapped vault credit record whose balance and organization id are read from the nested
 * instrument object via Flatten paths. Only the expiry may be absent. Its CREATOR lets it travel
 * as a Parcelable through GsonParcelable.
 */
package com.callevik.models.credits

import android.os.Parcelable
import com.callevik.models.common.Price
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class UserVirtualIncentives(
        @SerializedName("vault_id") @ApiContract val vaultId: String,
        @Flatten("instrument::balance") @ApiContract val balance: Price,
        @Flatten("instrument::organization_id") @ApiContract val organizationId: String,
        @SerializedName("expires_at") val expiresAt: String? = null
) : GsonParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(UserVirtualIncentives::class.java)
    }
}

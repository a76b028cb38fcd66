/*
 * Holds one access token string, read from the access_token JSON key and marked required by
 * ApiContract. It is parcelable through GsonParcelable.
 */
package com.callevik.models.payment

import android.os.Parcelable
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class PayPalHereAccessToken(
    @ApiContract(required = true)
    @SerializedName("access_token")
    val accessToken: String
) : GsonParcelable(), ApiObject {

    /**
     * The token string also serves as this object's public id.
     */
    override val publicObjectId get() = accessToken

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(PayPalHereAccessToken::class.java)
    }
}

/*
 * Holds an access token read from the JSON field access_token, which ApiContract marks as
 * required. It is parcelled through GsonParcelable, and its Creator for this class is exposed by
 * @JvmField as the static CREATOR field that Parcelable needs.
 */
package com.callevik.legacy.models.payment

import android.os.Parcelable

import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class PayPalHereAccessToken(
    @SerializedName("access_token")
    @ApiContract(required = true)
    val accessToken: String,
) : GsonParcelable(), ApiObject {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(
            PayPalHereAccessToken::class.java
        )
    }

    /**
     * The token itself serves as the object's public id.
     */
    override val publicObjectId: String get() = accessToken
}

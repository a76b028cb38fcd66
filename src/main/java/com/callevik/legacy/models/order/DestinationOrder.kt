/*
 * Describes an order read from the API, with id, event and status marked required by ApiContract
 * and the buyer details and refund requests nullable. It acts as an ApiObject by returning its id
 * as the public object id, and it is parcelled through a CREATOR built from GsonParcelable's
 * Creator.
 */
package com.callevik.legacy.models.order

import android.os.Parcelable
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class DestinationOrder(
    @ApiContract(required = true)
    @SerializedName("id")
    val id: String,

    @ApiContract(required = true)
    @SerializedName("event_id")
    val eventId: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("email")
    val email: String?,

    @ApiContract(required = true)
    @SerializedName("status")
    val status: Order.OrderStatus,

    @SerializedName("refund_requests")
    val refundRequests: List<RefundRequest>?
) : GsonParcelable(), ApiObject {

    // ApiObject
    override val publicObjectId: String
        get() = id

    companion object {
        /**
         * Same key as the serialized name of refundRequests.
         */
        const val EXPAND = "refund_requests"

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(DestinationOrder::class.java)
    }
}

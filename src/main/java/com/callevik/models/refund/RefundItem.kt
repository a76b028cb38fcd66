/*
 * Holds one refund line item, mapped from JSON by its SerializedName keys and made Parcelable
 * through GsonParcelable. Only the event id and the requested amount must be given when
 * constructing it.
 */
package com.callevik.models.refund

import android.os.Parcelable
import com.callevik.models.common.Price
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * Refund item
 */
data class RefundItem(
    @SerializedName("id")
    var refundItemId: String? = null,
    @SerializedName("details")
    var details: String? = null,
    @SerializedName("event_id")
    var eventId: String,
    @SerializedName("item_type")
    var itemType: String? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("quantity_requested")
    var quantityRequested: Int = 0,
    @SerializedName("quantity_processed")
    var quantityProcessed: Int = 0,
    @SerializedName("amount_requested")
    var amountRequested: Price,
    @SerializedName("amount_processed")
    var amountProcessed: Price? = null
) : GsonParcelable(), ApiObject {

    /**
     * Uses the JSON "id" value as the ApiObject identifier, so it can be null.
     */
    override val publicObjectId get() = refundItemId

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(RefundItem::class.java)
    }
}

/*
 * Holds one refund line item, with fields mapped to API keys through Gson SerializedName
 * annotations, and carries it between Android components as a GsonParcelable whose Creator is
 * built from RefundItem's class.
 */
package com.callevik.legacy.models.refund

import android.os.Parcelable
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * eventId and amountRequested have no defaults, so every construction must supply them; quantities
 * start at 0 and the other fields at null.
 */
data class RefundItem(
    @SerializedName("id") var refundItemId: String? = null,
    @SerializedName("details") var details: String? = null,
    @SerializedName("event_id") var eventId: String,
    @SerializedName("item_type") var itemType: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("quantity_requested") var quantityRequested: Int = 0,
    @SerializedName("quantity_processed") var quantityProcessed: Int = 0,
    @SerializedName("amount_requested") var amountRequested: Price,
    @SerializedName("amount_processed") var amountProcessed: Price? = null
) : GsonParcelable(), ApiObject {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(RefundItem::class.java)
    }

    /**
     * Returns the API id, so this is null whenever no id was set.
     */
    override val publicObjectId: String? get() {
        return refundItemId
    }
}

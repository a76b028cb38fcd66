/*
 * Models an order read from the API by Gson, where @Flatten paths lift values nested under
 * "costs", "addresses" and "vendor_receipt" into flat properties. It is passed through a Parcel by
 * GsonParcelable's CREATOR. The helper methods work from the raw fields: the status falls back to
 * UNKNOWN, the display name falls back to the email, and the price shown depends on whether the
 * base or gross amount is wanted.
 */
package com.callevik.legacy.models.order

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.sell.Question
import com.callevik.legacy.models.sell.Survey
import com.callevik.legacy.models.venue.VenueAddress
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Order(
    @SerializedName("id") val orderId: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("event_id") val eventId: String,
    @Flatten("costs::gross") var grossCosts: Price,
    @Flatten("costs::base_price") var basePrice: Price,
    @Flatten("costs::discount_amount") var discountAmount: Price?,
    @SerializedName("created") val created: Date,
    @SerializedName("status") private var internalStatus: OrderStatus?,
    @SerializedName("refund_requests") val refundRequests: List<RefundRequest>?,
    @SerializedName("survey") var survey: List<Survey>? = null,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("concierge") val concierge: ConciergeOrderData?,
    @SerializedName("questions") var questions: Map<String, Question>?,
    @Flatten("addresses::ship") val shippingAddress: VenueAddress? = null,
    @Flatten("addresses::fulfillment") val fulfillmentAddress: VenueAddress? = null,
    @SerializedName("time_remaining") val timeRemaining: Int? = 0,
    @Flatten("vendor_receipt::paypal_invoice_id") val payPalInvoiceId: String? = null
) : GsonParcelable(), ApiObject, HasExpansions, Parcelable {

    /**
     * Returns null when the list is null or empty, or when no request is pending.
     */
    fun getPendingRefundRequest() =
        refundRequests?.firstOrNull { it.status == RefundRequest.RefundRequestStatus.PENDING }

    enum class OrderStatus {
        @SerializedName("started")
        STARTED,
        @SerializedName("pending")
        PENDING,
        @SerializedName("processing")
        PROCESSING,
        @SerializedName("unpaid")
        UNPAID,
        @SerializedName("placed")
        PLACED,
        @SerializedName("refunded")
        REFUNDED,
        @SerializedName("transferred")
        TRANSFERRED,
        @SerializedName("declined")
        DECLINED,
        @SerializedName("abandoned")
        ABANDONED,
        @SerializedName("gated")
        GATED,
        @SerializedName("deleted")
        DELETED,
        /**
         * UNKNOWN has no serialized name, so no JSON value maps to it. It is reached only through
         * the status getter, when internalStatus is null.
         */
        UNKNOWN
    }

    val status: OrderStatus
        get() {
            return internalStatus ?: OrderStatus.UNKNOWN
        }

    companion object {
        /**
         * These names match the nested objects this model reads. The list expansion asks only for
         * concierge.
         */
        const val EXPAND = "concierge,refund_requests,addresses,questions,survey,vendor_receipt"
        const val LIST_EXPAND = "concierge"

        @JvmField
        val CREATOR = GsonParcelable.Creator(Order::class.java)
    }

    /**
     * Returns the user's name from the order object.
     *
     * @return The full name of the user.  If there is no name available, will return the email.
     */
    fun getDisplayName(): String {
        val builder = StringBuilder()

        if (!TextUtils.isEmpty(firstName)) {
            // When the last name is empty, the trailing space stays until trim() removes it, so
            // "Ana " becomes "Ana".
            builder.append(firstName).append(" ")
        }

        if (!TextUtils.isEmpty(lastName)) {
            builder.append(lastName)
        }

        // If we don't have a name, fall back to the email
        if (builder.isEmpty()) {
            // Reached only when both name parts are empty. For example, "" and "" return the
            // email.
            builder.append(email)
        }

        return builder.toString().trim()
    }

    /**
     * A null concierge gives false.
     */
    fun isGuest() = concierge?.application == "guest"

    fun getDisplayPrice(showBasePrice: Boolean): Price {
        return when {
            // With a base price of 50 and a discount of 5, this returns 45. With a null discount,
            // it returns the base price.
            showBasePrice -> discountAmount?.let { basePrice - it } ?: basePrice
            else -> grossCosts
        }
    }

    override val publicObjectId get() = orderId

    override fun checkProperlyExpanded(inList: Boolean) {
        // List items are not validated, so their nested refund requests are not checked.
        if (inList) {
            // we may only disgorge a partial object into the list expand.
            return
        }

        refundRequests?.forEach {
            // Each refund request is checked with inList set to true.
            it.checkProperlyExpanded(true)
        }
    }
}

/*
 * Order is a Gson-mapped API model of one order that can be passed through a Parcel via
 * GsonParcelable. Its fields come from the JSON keys named in the annotations. The getters derive
 * values from those fields: a status that never comes back null, a display name, the first pending
 * refund request and a guest flag. EXPAND and LIST_EXPAND list the properties to expand, and
 * checkProperlyExpanded checks the nested refund requests only when the order is not part of a
 * list.
 */
package com.callevik.models.order

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.models.common.Price
import com.callevik.models.network.ApiObject
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.callevik.models.refund.RefundRequest
import com.callevik.models.sell.Question
import com.callevik.models.sell.Survey
import com.callevik.models.venue.VenueAddress
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Order(
    @SerializedName("id") val orderId: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("event_id") val eventId: String,
    @Flatten("costs::gross") var grossCosts: Price,
    @SerializedName("created") val created: Date,
    @SerializedName("status") private val internalStatus: OrderStatus?,
    @SerializedName("refund_requests") val refundRequests: List<RefundRequest>?,
    @SerializedName("survey") var survey: List<Survey>? = null,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("concierge") val concierge: ConciergeOrderData?,
    @SerializedName("questions") var questions: Map<String, Question>?,
    @Flatten("addresses::ship") val shippingAddress: VenueAddress? = null,
    @Flatten("addresses::fulfillment") val fulfillmentAddress: VenueAddress? = null,
    @SerializedName("time_remaining") val timeRemaining: Int? = 0,
    @Flatten("vendor_receipt::paypal_invoice_id") val payPalInvoiceId: String? = null
) : GsonParcelable(), ApiObject, HasExpansions {

    companion object {

        /**
         * Parceling is delegated to a GsonParcelable.Creator bound to the Order class.
         */
        @Suppress("unused") // required to implement Parcelable.
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Order::class.java)

        /**
         * Comma-delimited list of properties to expand.
         */
        const val EXPAND = "concierge,refund_requests,addresses,questions,survey,vendor_receipt"

        /**
         * Parameter Value for `expand`, to be used in LISTs.
         */
        const val LIST_EXPAND = "concierge"
    }

    /**
     * Inside a list nothing is checked, because LIST_EXPAND expands only concierge. For a single
     * order, each refund request is checked with inList set to true, since it is a nested item. A
     * null list skips the check.
     */
    override fun checkProperlyExpanded(inList: Boolean) {
        if (inList) {
            return
        }

        refundRequests?.let {
            for (refundRequest in it) {
                refundRequest.checkProperlyExpanded(true)
            }
        }
    }

    /**
     * UNKNOWN has no serialized name; the status getter returns it when the JSON status is null.
     */
    enum class OrderStatus {
        @SerializedName("started") STARTED,
        @SerializedName("pending") PENDING,
        @SerializedName("processing") PROCESSING,
        @SerializedName("unpaid") UNPAID,
        @SerializedName("placed") PLACED,
        @SerializedName("refunded") REFUNDED,
        @SerializedName("transferred") TRANSFERRED,
        @SerializedName("declined") DECLINED,
        @SerializedName("abandoned") ABANDONED,
        @SerializedName("gated") GATED,
        @SerializedName("deleted") DELETED,
        UNKNOWN,
    }

    /**
     * Returns the first refund request with PENDING status, in list order. It returns null when
     * the list is null, is empty or holds no pending request.
     */
    fun getPendingRefundRequest(): RefundRequest? {
        refundRequests?.let {
            for (refundRequest in it) {
                if (refundRequest.status == RefundRequest.RefundRequestStatus.PENDING) {
                    return refundRequest
                }
            }
        }
        return null
    }

    val status: OrderStatus
        get() = internalStatus ?: OrderStatus.UNKNOWN

    val displayName: String
        get() {
            // For first name "Sam" and an empty last name, the builder holds "Sam " and the result
            // is trimmed to "Sam". If both names are empty, the email is used.
            val builder = StringBuilder()

            if (!TextUtils.isEmpty(firstName)) {
                builder.append(firstName)
                builder.append(" ")
            }

            if (!TextUtils.isEmpty(lastName)) {
                builder.append(lastName)
            }

            if (builder.isEmpty()) {
                builder.append(email)
            }

            return builder.toString().trim()
        }

    override val publicObjectId: String get() {
        return orderId
    }

    /**
     * This is false when concierge is null, because null never equals "guest".
     */
    val isGuest: Boolean
        get() = concierge?.application == "guest"
}

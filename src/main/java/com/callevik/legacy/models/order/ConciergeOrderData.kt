/*
 * Maps a concierge order's payment and order details from JSON through Gson, with every field
 * optional and null by default. The two enum fields stay raw and nullable, and callers read them
 * through non-null getters that fall back to OTHER, so a missing value never reaches them as null.
 */
package com.callevik.legacy.models.order

import com.google.gson.annotations.SerializedName

data class ConciergeOrderData(
    @SerializedName("payment_method")
    val internalPaymentMethod: PaymentMethod? = null,

    @SerializedName("payment_status")
    val paymentStatus: String? = null,

    @SerializedName("payment_type")
    val paymentType: String? = null,

    @SerializedName("application")
    val application: String? = null,

    @SerializedName("card_type")
    val cardType: String? = null,

    @SerializedName("order_type")
    val internalOrderType: OrderType? = null,

    @SerializedName("transaction_id")
    val transactionId: String? = null
) {
    /**
     * Example: a payload with no payment_method key leaves internalPaymentMethod null, so this
     * returns PaymentMethod.OTHER.
     */
    val paymentMethod: PaymentMethod
        get() = internalPaymentMethod ?: PaymentMethod.OTHER

    val orderType: OrderType
        get() = internalOrderType ?: OrderType.OTHER

    enum class OrderType {
        @SerializedName("atd")
        ATD,

        @SerializedName("offline")
        OFFLINE,

        @SerializedName("online")
        ONLINE,

        /**
         * Has no serialized name of its own and serves as the getters' fallback.
         */
        OTHER
    }

    enum class PaymentMethod {
        @SerializedName("free")
        FREE,

        @SerializedName("google")
        GOOGLE,

        @SerializedName("bank")
        BANK,

        @SerializedName("credit_card")
        CREDIT_CARD,

        @SerializedName("manual")
        MANUAL,

        @SerializedName("moneris")
        MONERIS,

        @SerializedName("offline")
        OFFLINE,

        @SerializedName("paypal")
        PAYPAL,

        @SerializedName("authnet")
        AUTHNET,

        /**
         * Fallback returned by paymentMethod when no method was read.
         */
        OTHER
    }
}

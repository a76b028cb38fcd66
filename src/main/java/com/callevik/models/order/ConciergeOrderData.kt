/*
 * Holds the payment and order-type details of a concierge order, read by Gson from snake_case JSON
 * keys. The enum fields stay nullable. Callers read them through getPaymentMethod and orderType,
 * which swap null for OTHER so they always get a constant.
 */
package com.callevik.models.order

import com.google.gson.annotations.SerializedName

data class ConciergeOrderData(
    @SerializedName("payment_method") val internalPaymentMethod: PaymentMethod? = null,
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("payment_type") val paymentType: String? = null,
    @SerializedName("application") val application: String? = null,
    @SerializedName("card_type") val cardType: String? = null,
    @SerializedName("order_type") val internalOrderType: OrderType? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
) {
    /**
     * Gson matches each constant by its SerializedName string. A JSON value that matches none
     * leaves internalPaymentMethod null rather than failing the parse.
     */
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
         * Used to represent missing or unknown payment method.
         */
        OTHER,
        ;
    }

    enum class OrderType {
        @SerializedName("atd")
        ATD,

        @SerializedName("offline")
        OFFLINE,

        @SerializedName("online")
        ONLINE,

        /**
         * Used to represent missing or unknown order type.
         */
        OTHER,
        ;
    }

    /**
     * For example, JSON with no payment_method key, or with a value not listed above, returns
     * OTHER.
     */
    fun getPaymentMethod(): PaymentMethod {
        return internalPaymentMethod ?: PaymentMethod.OTHER
    }

    val orderType: OrderType
        get() = internalOrderType ?: OrderType.OTHER
}

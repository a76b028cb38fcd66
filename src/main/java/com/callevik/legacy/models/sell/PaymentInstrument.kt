/*
 * Builds the JSON description of how a sale is paid: each instance holds an instrument type and a
 * Gson JsonObject of details that the add and set methods fill one key at a time. The constructor
 * puts instrument_type into details. It marks swiped and credit instruments incomplete, and all
 * other types start complete. swipeData builds a swiped instrument from raw track bytes. Writing a
 * key again replaces the earlier value.
 */
package com.callevik.legacy.models.sell

import android.os.Parcelable
import android.util.Base64
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Locale

class PaymentInstrument(val type: Type) : GsonParcelable() {
    enum class Type {
        @SerializedName("CASH") CASH,
        @SerializedName("CHECK") CHECK,
        @SerializedName("OFFLINE_PAYPAL") OFFLINE_PAYPAL,
        @SerializedName("VOUCHER") VOUCHER,
        @SerializedName("OTHER") OTHER,
        @SerializedName("SWIPE") SWIPE,
        @SerializedName("CREDIT") CREDIT,
        @SerializedName("MERCADO_PAGO_POS") MERCADO_PAGO_POS,
        @SerializedName("PAYPAL_POS") PAYPAL_POS,
        @SerializedName("MANUAL") MANUAL,
        @SerializedName("STRIPE_TERMINAL_TAP2PAY") STRIPE_TERMINAL_TAP2PAY,
        @SerializedName("STRIPE_TERMINAL_WISEPOSE") STRIPE_TERMINAL_WISEPOSE,
        @SerializedName("STRIPE_TERMINAL_M2") STRIPE_TERMINAL_M2,
        @SerializedName("NONCE_BRAINTREE") NONCE_BRAINTREE
    }
    /**
     * Declared before the init block so it already exists when init writes instrument_type,
     * because Kotlin runs initializers and init blocks in declaration order.
     */
    val details: JsonObject = JsonObject()
    var isComplete: Boolean = true
        internal set
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(PaymentInstrument::class.java)
        
        fun swipeData(data: ByteArray): PaymentInstrument {
            val instrument = PaymentInstrument(Type.SWIPE)
            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            val base64EncodedData = Base64.encodeToString(data, Base64.NO_WRAP)
            instrument.details.addProperty("track_data", base64EncodedData)
            // Overrides the false that init set for SWIPE, so an instrument built from track data
            // counts as complete.
            instrument.isComplete = true
            return instrument
        }
    }
    /**
     * Gson stores a null argument as JSON null under the key rather than leaving the key out.
     */
    fun addEncryptedCardNumber(encryptedCardNumber: String?) {
        details.addProperty("card_number", encryptedCardNumber)
    }
    fun addEncryptedCVV(encryptedCVV: String?) {
        details.addProperty("cvv", encryptedCVV)
    }
    fun addExpirationDate(expirationDate: String?) {
        details.addProperty("expiration_date", expirationDate)
    }
    fun addPostalCode(zip: String?) {
        // Each call builds a fresh billing_information object holding only address.postal_code and
        // replaces any earlier one.
        val billingInformation = JsonObject()
        val address = JsonObject()
        address.addProperty("postal_code", zip)
        billingInformation.add("address", address)
        details.add("billing_information", billingInformation)
    }
    fun addMercadoPagoPaymentId(paymentId: String?) {
        details.addProperty("mercado_pago_payment_id", paymentId)
    }
    fun addTapToPayPaymentIntentId(paymentId: String?) {
        details.addProperty("payment_intent_id", paymentId)
    }
    fun addPayPalHereInvoiceId(invoiceId: String?) {
        details.addProperty("paypal_invoice_id", invoiceId)
    }
    fun addExternalReference(externalReference: String?) {
        details.addProperty("external_reference", externalReference)
    }
    fun setPaymentStatus(status: String) {
        details.addProperty("payment_status", status)
    }
    fun addLocationId(locationId: String) {
        details.addProperty("location_id", locationId)
    }
    init {
        // Enum toString gives the constant name, e.g. OFFLINE_PAYPAL, which matches its
        // SerializedName value.
        details.addProperty("instrument_type", type.toString().uppercase(Locale.US))
        if (type == Type.SWIPE || type == Type.CREDIT) {
            isComplete = false
        }
    }
}

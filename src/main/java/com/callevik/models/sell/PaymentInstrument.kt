/*
 * Holds the JSON details for one payment instrument of a sale and parcels them through
 * GsonParcelable. The constructor writes instrument_type and marks SWIPE and CREDIT incomplete;
 * the add methods then write keys into the shared details object, and swipeData adds the track
 * data and marks the instrument complete.
 */
package com.callevik.models.sell

import android.util.Base64
import com.callevik.models.network.GsonParcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Locale

class PaymentInstrument(
    val type: Type
) : GsonParcelable() {

    enum class Type {
        @SerializedName("CASH")
        CASH,
        @SerializedName("CHECK")
        CHECK,
        @SerializedName("OFFLINE_PAYPAL")
        OFFLINE_PAYPAL,
        @SerializedName("VOUCHER")
        VOUCHER,
        @SerializedName("OTHER")
        OTHER,
        @SerializedName("SWIPE")
        SWIPE,
        @SerializedName("CREDIT")
        CREDIT,
        @SerializedName("MERCADO_PAGO_POS")
        MERCADO_PAGO_POS,
        @SerializedName("PAYPAL_POS")
        PAYPAL_POS,
        @SerializedName("MANUAL")
        MANUAL,
    }

    companion object {

        @JvmField val CREATOR = GsonParcelable.Creator(PaymentInstrument::class.java)

        /**
         * Create an instrument for swipe data.
         */
        fun swipeData(data: ByteArray): PaymentInstrument {
            // The constructor has just set isComplete to false for SWIPE, so the flag must be set
            // to true after this.
            val instrument = PaymentInstrument(Type.SWIPE)
            // NO_WRAP encodes the track data as one line with no line breaks.
            instrument.details.addProperty("track_data", Base64.encodeToString(data, Base64.NO_WRAP))
            instrument.isComplete = true
            return instrument
        }
    }

    /**
     * Every add method writes into this one object; adding a key that exists replaces its value,
     * so the last call for a key wins.
     */
    val details: JsonObject = JsonObject()
    var isComplete: Boolean = true
        internal set

    /**
     * Kotlin runs the details and isComplete initializers above before this block because they
     * come first; placed earlier, the block would find details uninitialized and its false would
     * be overwritten by true.
     */
    init {
        // For example, SWIPE gives "instrument_type": "SWIPE"; the enum names are already
        // uppercase.
        details.addProperty("instrument_type", type.toString().uppercase(Locale.US))

        // Partially complete by default if they demand card data.
        when (type) {
            Type.SWIPE, Type.CREDIT -> isComplete = false
            else -> { }
        }
    }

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
        val billing = JsonObject()
        val address = JsonObject()

        address.addProperty("postal_code", zip)
        billing.add("address", address)
        // Builds billing_information, then address, then postal_code; each call replaces the whole
        // billing_information object.
        details.add("billing_information", billing)
    }

    fun addMercadoPagoPaymentId(paymentId: String?) {
        details.addProperty("mercado_pago_payment_id", paymentId)
    }

    fun addPayPalHereInvoiceId(invoiceId: String?) {
        details.addProperty("paypal_invoice_id", invoiceId)
    }

    // Set an external reference.
    fun addExternalReference(externalReference: String?) {
        details.addProperty("external_reference", externalReference)
    }

    fun setPaymentStatus(status: String) {
        details.addProperty("payment_status", status)
    }
}

/*
 * Describes the accepted payment options: a Type plus a list of instrument types, each pairing an
 * Instrument with the card variants it takes. Gson maps each enum by its serialized name, and
 * CREATOR lets the object travel as a Parcelable.
 */
package com.callevik.models.sell

import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * The type field takes its JSON values from the lowercase serialized names of Type, for example
 * "callevik".
 */
class PaymentOptions(
    @SerializedName("type") var type: Type,
    @SerializedName("instrument_types") var instrumentTypes: List<InstrumentType>
) : GsonParcelable() {

    enum class Type {
        @SerializedName("callevik")
        CALLEVIK,
    }

    enum class Instrument {
        @SerializedName("CREDIT_CARD")
        CREDIT_CARD,
        @SerializedName("PAYPAL_POS")
        PAYPAL_POS,
        @SerializedName("MERCADO_PAGO_POS")
        MERCADO_PAGO_POS,
    }

    enum class Variant {
        @SerializedName("VISA")
        VISA,
        @SerializedName("MASTERCARD")
        MASTERCARD,
        @SerializedName("AMEX")
        AMEX,
        @SerializedName("DISCOVER")
        DISCOVER
    }

    /**
     * variants lists the card brands for this instrument, for example CREDIT_CARD with VISA and
     * AMEX.
     */
    class InstrumentType (
        @SerializedName("variants") var variants: List<Variant>,
        @SerializedName("type") var type: Instrument)

    companion object {
        @JvmField val CREATOR = GsonParcelable.Creator(PaymentOptions::class.java)
    }
}

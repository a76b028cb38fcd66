/*
 * Models the payment choices offered for a sale as a Gson-serialized, parcelable tree: a top-level
 * provider type and a list of instrument types, each naming an Instrument and the card variants it
 * accepts. Properties start from the constructor arguments and can be reassigned only from inside
 * the module.
 */
package com.callevik.legacy.models.sell

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

class PaymentOptions(type: Type, instrumentTypes: List<InstrumentType>) : GsonParcelable() {
    enum class Type {
        @SerializedName("callevik") CALLEVIK
    }

    enum class Instrument {
        @SerializedName("CREDIT_CARD") CREDIT_CARD,
        @SerializedName("PAYPAL_POS") PAYPAL_POS,
        @SerializedName("MERCADO_PAGO_POS") MERCADO_PAGO_POS
    }

    @SerializedName("type")
    var type: Type = type
        internal set

    @SerializedName("instrument_types")
    var instrumentTypes: List<InstrumentType> = instrumentTypes
        internal set

    enum class Variant {
        @SerializedName("VISA") VISA,
        @SerializedName("MASTERCARD") MASTERCARD,
        @SerializedName("AMEX") AMEX,
        @SerializedName("DISCOVER") DISCOVER
    }

    class InstrumentType(variants: List<Variant>, type: Instrument) {
        @SerializedName("variants")
        var variants: List<Variant> = variants
            internal set

        @SerializedName("type")
        var type: Instrument = type
            internal set
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(PaymentOptions::class.java)
    }
}

/*
 * Describes one payment capability read from JSON: an instrument type, a type and the payment
 * methods offered.
 */
package com.callevik.legacy.models.sell

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class PaymentCapability(
    @SerializedName("instrument_type")
    val instrumentType: PaymentOptions.Instrument?,

    @SerializedName("type")
    val type: PaymentOptions.Type?,

    @SerializedName("payment_methods")
    val paymentMethods: List<PaymentOptions.Variant>?
) : GsonParcelable() {
    /**
     * Usable only when both types are present and the method list is non-null and non-empty.
     */
    fun isValid(): Boolean {
        return instrumentType != null && type != null && paymentMethods?.isNotEmpty() == true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(PaymentCapability::class.java)
    }
}

/*
 * Describes one payment capability read from JSON: an instrument type, a type and a list of
 * payment method variants, any of which may be missing, parcelled through GsonParcelable.
 */
package com.callevik.models.sell

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class PaymentCapability (
    @SerializedName("instrument_type") val instrumentType: PaymentOptions.Instrument?,
    @SerializedName("type") val type: PaymentOptions.Type?,
    @SerializedName("payment_methods") val paymentMethods: List<PaymentOptions.Variant>?
) : GsonParcelable() {

    fun isValid(): Boolean {
        // A null list and an empty list both fail the check.
        return instrumentType != null && type != null && paymentMethods?.isNotEmpty() == true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(PaymentCapability::class.java)
    }
}

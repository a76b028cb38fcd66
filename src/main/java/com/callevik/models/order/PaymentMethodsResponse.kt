/*
 * Lifts the external reference and merchant account out of the nested facilitated_instructions
 * arguments into two flat fields, each null when absent.
 */
package com.callevik.models.order

import android.os.Parcelable
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable

data class PaymentMethodsResponse(
    @Flatten("facilitated_instructions::arguments::external_reference") val redirectExternalReference: String? = null,
    @Flatten("facilitated_instructions::arguments::merchant_account") val merchantAccount: Long? = null,
) : GsonParcelable() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator(PaymentMethodsResponse::class.java)
    }
}

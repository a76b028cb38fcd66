/*
 * Reads two optional values from a nested facilitated_instructions arguments object into flat
 * nullable fields through @Flatten, each left null when the response omits it.
 */
package com.callevik.legacy.models.order

import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable

data class PaymentMethodsResponse(

    @Flatten(KEY_FACILITATED_INSTRUCTIONS_EXT_REF)
    val redirectExternalReference: String? = null,

    @Flatten(KEY_FACILITATED_INSTRUCTIONS_MERCHANT_ACCOUNT)
    val merchantAccount: Long? = null
) : GsonParcelable() {

    companion object {
        private const val KEY_FACILITATED_INSTRUCTIONS_ROOT = "facilitated_instructions"
        /**
         * Keys nest by joining segments with ::, so the external reference path becomes
         * facilitated_instructions::arguments::external_reference.
         */
        private const val KEY_FACILITATED_INSTRUCTIONS_ARGS = "$KEY_FACILITATED_INSTRUCTIONS_ROOT::arguments"
        private const val KEY_FACILITATED_INSTRUCTIONS_EXT_REF = "$KEY_FACILITATED_INSTRUCTIONS_ARGS::external_reference"
        private const val KEY_FACILITATED_INSTRUCTIONS_MERCHANT_ACCOUNT = "$KEY_FACILITATED_INSTRUCTIONS_ARGS::merchant_account"

        @JvmField
        val CREATOR = GsonParcelable.Creator(PaymentMethodsResponse::class.java)
    }
}

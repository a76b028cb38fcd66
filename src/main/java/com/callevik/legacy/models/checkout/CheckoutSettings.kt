/*
 * Describes a checkout configuration as exchanged with the API: country, currency, payment method
 * and an optional user instrument. It is parcelled through GsonParcelable with the CREATOR below
 * and exposes its id as the public object id.
 */
package com.callevik.legacy.models.checkout

import android.os.Parcelable
import com.callevik.legacy.models.common.UserInstrument
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class CheckoutSettings(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("checkout_method")
    val checkoutMethod: CheckoutMethod,
    @SerializedName("user_instrument")
    val userInstrument: UserInstrument? = null,
    @SerializedName("user_instrument_vault_id")
    val userInstrumentId: String? = null
) : GsonParcelable(), ApiObject {

    companion object {
        /**
         * Equals the serialized name of userInstrument below.
         */
        const val EXPAND = "user_instrument"
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(CheckoutSettings::class.java)
    }

    enum class CheckoutMethod {
        /**
         * Gson reads and writes these constants as the lowercase values, not as the constant
         * names.
         */
        @SerializedName("authnet")
        AUTHNET,
        @SerializedName("callevik")
        CALLEVIK,
        @SerializedName("offline")
        OFFLINE,
        @SerializedName("paypal")
        PAYPAL
    }

    /**
     * Builds settings with no id and no vault id. A null or empty email yields no instrument, so
     * an email of "" leaves userInstrument null; any other email is wrapped in a UserInstrument.
     */
    constructor(countryCode: String, currencyCode: String, checkoutMethod: CheckoutMethod, email: String?) : this(null, countryCode, currencyCode, checkoutMethod, if (email.isNullOrEmpty()) null else UserInstrument(email), null)

    override val publicObjectId: String? get() {
        return id
    }
}

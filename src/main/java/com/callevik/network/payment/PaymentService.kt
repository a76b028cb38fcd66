/*
 * Wraps the PaymentApi Retrofit interface so callers can request a PayPal Here access token. The
 * companion builds an instance from the context's API host with "/v3/" appended, plus an external
 * web service made by RetrofitTools.
 */
package com.callevik.network.payment

import android.content.Context
import com.callevik.models.payment.PayPalHereAccessToken
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.settings.getApiHost
import kotlin.jvm.JvmStatic

class PaymentService(private val baseUrl: String, private val api: PaymentApi) {

    /**
     * The header map and currency go straight to the API, and the call is returned without being
     * executed.
     */
    fun getPayPalHereAccessToken(
            jwsResult: Map<String, String>,
            currency: String): SimpleCall<PayPalHereAccessToken> = api.getPayPalHereAccessToken(jwsResult, currency)

    companion object {
        const val deviceCheckHeader = "Google-Device-Check"

        @JvmStatic
        fun buildForInjection(context: Context) = PaymentService(
                context.getApiHost() + "/v3/",
                RetrofitTools.createExternalCallevikWebService(context, PaymentApi::class.java))
    }
}

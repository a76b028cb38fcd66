/*
 * Wraps PaymentApi in an open class whose token call can be overridden. The companion builds an
 * instance from an Android Context, and holds a header name constant.
 */
package com.callevik.legacy.network.payment

import android.content.Context
import com.callevik.legacy.models.payment.PayPalHereAccessToken
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.settings.getApiHost
import kotlin.jvm.JvmStatic

open class PaymentService(
    private val baseUrl: String,
    private val api: PaymentApi
) {

    /**
     * Passes both arguments unchanged to the Retrofit interface and returns its call as is.
     */
    open fun getPayPalHereAccessToken(jwsResult: Map<String, String>, currency: String): SimpleCall<PayPalHereAccessToken> {
        return api.getPayPalHereAccessToken(jwsResult, currency)
    }

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): PaymentService {
            // The base URL is the configured API host with /v3/ appended. The PaymentApi
            // implementation comes from RetrofitTools.
            return PaymentService(context.getApiHost() + "/v3/", RetrofitTools.createExternalCallevikWebService(context, PaymentApi::class.java))
        }

        /**
         * Compile-time header name, reachable as PaymentService.deviceCheckHeader.
         */
        const val deviceCheckHeader = "Google-Device-Check"
    }
}

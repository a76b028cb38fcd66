package com.callevik.network.payment

import com.callevik.models.payment.PayPalHereAccessToken
import com.callevik.network.utilities.retrofit.SimpleCall
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Retrofit interface for payment endpoints; paths are relative, so the base URL supplied when the
 * service is built decides the host and API version.
 */
interface PaymentApi {

    /**
     * Retrieve the PayPal Here access token.
     * @param jwsResult headers sent along with the request
     * @param currency the currency to be used for transactions
     */
    @GET("payments/paypal/access_token/")
    fun getPayPalHereAccessToken(
            @HeaderMap jwsResult: Map<String, String>,
            @Query("currency") currency: String): SimpleCall<PayPalHereAccessToken>
}

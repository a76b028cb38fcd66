/*
 * Declares a single Retrofit GET call that fetches a payment access token for a given currency.
 */
package com.callevik.legacy.network.payment

import com.callevik.legacy.models.payment.PayPalHereAccessToken
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Interface for payment endpoints.
 */
interface PaymentApi {

    /**
     * Each map entry is sent as a request header, and currency goes into the query string.
     */
    @GET("payments/paypal/access_token/")
    fun getPayPalHereAccessToken(
        @HeaderMap jwsResult: Map<String, String>,
        @Query("currency") currency: String
    ): SimpleCall<PayPalHereAccessToken>
}

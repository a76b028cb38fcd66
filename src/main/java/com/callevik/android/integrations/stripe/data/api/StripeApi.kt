/*
 * Retrofit interface for the payment-intent backend calls and for trading a Play Integrity token
 * for a Stripe Terminal connection token.
 */
package com.callevik.android.integrations.stripe.data.api

import com.callevik.android.integrations.stripe.data.model.ConnectionToken
import com.callevik.android.integrations.stripe.data.model.IntegrityToken
import com.callevik.android.integrations.stripe.data.model.PaymentIntentCreationResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StripeApi {

    /**
     * Each map entry is sent as one form-encoded field, so the caller decides the full parameter
     * set.
     */
    @FormUrlEncoded
    @POST("create_payment_intent")
    suspend fun createPaymentIntent(
        @FieldMap createPaymentIntentParams: Map<String, String>,
    ): PaymentIntentCreationResponse

    @FormUrlEncoded
    @POST("capture_payment_intent")
    suspend fun capturePaymentIntent(
        @Field("payment_intent_id") id: String,
    )

    @FormUrlEncoded
    @POST("cancel_payment_intent")
    suspend fun cancelPaymentIntent(
        @Field("payment_intent_id") id: String,
    )

    /**
     * Unlike the form endpoints above, this one posts the IntegrityToken as a serialized request
     * body.
     */
    @POST("payments/stripe/android_connection_token/")
    suspend fun getConnectionTokenForPlayIntegrity(
        @Body token: IntegrityToken,
    ): ConnectionToken
}

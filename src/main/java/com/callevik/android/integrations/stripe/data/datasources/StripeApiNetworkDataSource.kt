/*
 * Fetches the connection token through StripeApi, letting ApiCallProcessor turn the suspend call
 * into an Either, then maps any failure to ConnectionTokenException so callers receive the
 * terminal SDK's error type.
 */
package com.callevik.android.integrations.stripe.data.datasources

import com.callevik.android.integrations.stripe.data.api.StripeApi
import com.callevik.android.integrations.stripe.data.model.ConnectionToken
import com.callevik.android.integrations.stripe.data.model.IntegrityToken
import com.callevik.android.language.core.Either
import com.callevik.android.network.processor.ApiCallProcessor
import com.stripe.stripeterminal.external.models.ConnectionTokenException

class StripeApiNetworkDataSource(
    val api: StripeApi,
    val apiCallProcessor: ApiCallProcessor,
) : StripeApiDataSource {

    override suspend fun getConnectionToken(
        playNonce: String,
        stripeLocationId: String,
    ): Either<ConnectionTokenException, ConnectionToken> {
        return when (
            val either =
                apiCallProcessor.awaitResponse {
                    // The nonce and the location id travel together in one IntegrityToken body.
                    api.getConnectionTokenForPlayIntegrity(
                        token = IntegrityToken(playNonce, stripeLocationId),
                    )
                }
        ) {
            is Either.Left -> {
                // Only the failure's message is carried into the exception.
                Either.Left(ConnectionTokenException(message = either.value.message))
            }

            is Either.Right -> {
                Either.Right(either.value)
            }
        }
    }
}

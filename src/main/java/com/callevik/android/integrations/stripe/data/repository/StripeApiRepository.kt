/*
 * Wraps the connection-token data source so callers get a Stripe Terminal connection token as an
 * Either. The nonce and Stripe location id go through unchanged, and no state is kept between
 * calls.
 */
package com.callevik.android.integrations.stripe.data.repository

import com.callevik.android.integrations.stripe.data.datasources.StripeApiDataSource
import com.callevik.android.integrations.stripe.data.model.ConnectionToken
import com.callevik.android.language.core.Either
import com.stripe.stripeterminal.external.models.ConnectionTokenException

import javax.inject.Inject

/**
 * Built by Hilt/Dagger constructor injection, so it needs no setup or call order beyond a supplied
 * data source.
 */
class StripeApiRepository @Inject constructor(
    private val stripeApiDataSource: StripeApiDataSource
) {

    /**
     * Delegates to the data source; failures arrive as ConnectionTokenException.
     */
    suspend fun getConnectionToken(
        nonce: String,
        stripeLocationId: String
    ): Either<ConnectionTokenException, ConnectionToken> =
        stripeApiDataSource.getConnectionToken(nonce, stripeLocationId)
}

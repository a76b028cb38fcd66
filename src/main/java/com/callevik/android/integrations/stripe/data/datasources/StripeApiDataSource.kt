/*
 * Contract for fetching a Stripe Terminal connection token from a Play nonce and location id,
 * reporting failure as ConnectionTokenException.
 */
package com.callevik.android.integrations.stripe.data.datasources

import com.callevik.android.integrations.stripe.data.model.ConnectionToken
import com.callevik.android.language.core.Either
import com.stripe.stripeterminal.external.models.ConnectionTokenException

interface StripeApiDataSource {
    suspend fun getConnectionToken(playNonce: String, stripeLocationId: String): Either<ConnectionTokenException, ConnectionToken>
}

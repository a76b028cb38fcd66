/*
 * Exposes the current country stored in StripeDataStore as a Flow, passing the data store's stream
 * through unchanged.
 */
package com.callevik.android.integrations.stripe.usecase

import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCurrentCountry @Inject constructor(
    private val stripeDataStore: StripeDataStore,
) {
    operator fun invoke(): Flow<String> {
        return stripeDataStore.currentCountry
    }
}

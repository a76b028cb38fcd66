package com.callevik.android.integrations.stripe.data.cache

import com.callevik.android.integrations.stripe.data.model.StripeReaderType

interface StripeCache {

    /**
     * Gets the stripe org country, or null if none is known.
     */
    fun getStripeCountry(): String?

    /**
     * Gets the Stripe Location Id to use from the backend
     * Falls back to a default value if none is known
     */
    fun getStripeLocationId(readerType: StripeReaderType): String

    /**
     * Clears the local cache
     */
    fun clearCache()
}

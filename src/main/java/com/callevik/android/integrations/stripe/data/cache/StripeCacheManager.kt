package com.callevik.android.integrations.stripe.data.cache

import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Class responsible for managing caches
 */
class StripeCacheManager(
    private val coroutineScope: CoroutineScope,
    private val stripeDataStore: StripeDataStore,
) : StripeCache {

    /**
     * Mirrors of datastore values; null means none is known yet or the stored value is empty.
     */
    private var stripeCountry: String? = null
    private var locationId: String? = null

    /**
     * Collection starts at construction and runs for the lifetime of the scope, so reads made
     * before the first emission see null.
     */
    init {
        val flow = stripeDataStore.currentCountry.onEach {
            // An empty stored string is treated the same as no country.
            stripeCountry = it.ifEmpty {
                null
            }
        }
        flow.launchIn(coroutineScope)

        val locationFlow = stripeDataStore.locationId.onEach {
            locationId = it.ifEmpty {
                null
            }
        }
        locationFlow.launchIn(coroutineScope)
    }

    /**
     * Gets the Stripe Location Id to use from the backend
     * Falls back to a default value if none is known
     */
    override fun getStripeLocationId(readerType: StripeReaderType): String {
        return when (readerType) {
            StripeReaderType.TAP_TO_PAY,
            StripeReaderType.WISEPOS_E,
            StripeReaderType.STRIPE_M2,
            -> {
                // Every reader type shares one location; with no stored id this fixed fallback is
                // returned.
                locationId ?: "tml_FW5MQo4xH08Lwd"
            }
        }
    }

    /**
     * Get the Stripe country associated to the organisation (if there is one)
     */
    override fun getStripeCountry(): String? {
        return stripeCountry
    }

    /**
     * Clears the local cache
     */
    override fun clearCache() {
        // The in-memory values are cleared at once, while the stored preferences are deleted
        // asynchronously.
        stripeCountry = null
        locationId = null
        // When the deletion emits empty values, the collectors map them back to null.
        coroutineScope.launch {
            stripeDataStore.deleteAllPreferences()
        }
    }
}

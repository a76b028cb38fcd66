package com.callevik.android.integrations.stripe.data.datastore

import kotlinx.coroutines.flow.Flow

/**
 * Interface for stripe data store like Country and LocationId
 */
interface StripeDataStore {

    /**
     * Saves the user current Country
     *
     * @param countryCode Country Code
     */
    suspend fun saveCurrentCountry(countryCode: String)

    /**
     * Saves the user LocationId
     *
     * @param locationId Location id (registered by stripe)
     */
    suspend fun saveLocationIdCountry(locationId: String)

    /**
     * Flow of user Current Country
     */
    val currentCountry: Flow<String>

    /**
     * Flow of Location id - which is registered by stripe.
     */
    val locationId: Flow<String>

    /**
     * Delete all preferences
     */
    suspend fun deleteAllPreferences()

    /**
     * Flow on whether the Event should use Callevik in-house Payment processing.
     */
    fun isCallevikPaymentProcessingEnabled(): Flow<Boolean>

    /**
     * Saves whether Callevik in-house payment processing is enabled.
     */
    suspend fun saveIsCallevikPaymentProcessingEnabled(isEnabled: Boolean)

    /**
     * Sets the payout option fetched from backend.
     */
    suspend fun setPayoutOptionFetched(isFetched: Boolean)

    /**
     * Returns whether the payout option is fetched from backend.
     */
    suspend fun isPayoutOptionFetched(): Boolean
}

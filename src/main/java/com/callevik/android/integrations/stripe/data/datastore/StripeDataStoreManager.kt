/*
 * Persists Stripe terminal settings in a Preferences DataStore: a country code, a location id and
 * two boolean flags. Each read maps dataStore.data to one value and falls back to a default when
 * the key is missing. Each read also catches upstream read errors and emits empty preferences
 * instead, so errors turn into defaults rather than exceptions. Each write is one edit transaction
 * that sets a single key. deleteAllPreferences wipes the store, after which open flows emit their
 * defaults.
 */
package com.callevik.android.integrations.stripe.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Key for proto buff manager to store the country code
 */
private const val KEY_NAME_STRIPE_CURRENT_COUNTRY = "key_stripe_current_country"

/**
 * Key for proto buff manager to store the locationId
 */
private const val KEY_NAME_STRIPE_LOCATION_ID = "key_stripe_location_id"

/**
 * Key for proto buff manager to store the status of Callevik payment processing.
 */
private const val KEY_IS_CALLEVIK_PAYMENT_PROCESSING_ENABLED =
    "key_is_callevik_payment_processing_enabled"

/**
 * An indicator to show whether the payout option is already fetched from backend.
 */
private const val KEY_PAYOUT_OPTION_FETCHED = "key_payout_option_fetched"

public class StripeDataStoreManager(
    private val dataStore: DataStore<Preferences>,
) : StripeDataStore {

    /**
     * Emits false until the flag has been saved. A read error also yields false, because catch
     * swaps in empty preferences before the map runs.
     */
    override fun isCallevikPaymentProcessingEnabled(): Flow<Boolean> =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences ->
                preferences[isCallevikPaymentProcessingEnabledPref] ?: false
            }

    /**
     * This is a cold flow, so each collector starts its own collection of dataStore.data. It
     * yields an empty string while no country is stored.
     */
    override val currentCountry = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { preferences ->
            preferences[stripeCountryPreference] ?: ""
        }

    /**
     * edit suspends until the transaction is written. An empty countryCode is stored as given, and
     * it reads back the same as the missing-key default.
     */
    override suspend fun saveCurrentCountry(countryCode: String) {
        dataStore.edit { currentCountryCodeName ->
            currentCountryCodeName[stripeCountryPreference] = countryCode
        }
    }

    override val locationId = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { preferences ->
            preferences[stripeLocationIdPreference] ?: ""
        }

    override suspend fun saveLocationIdCountry(locationId: String) {
        dataStore.edit { stripeLocationIdName ->
            stripeLocationIdName[stripeLocationIdPreference] = locationId
        }
    }

    override suspend fun setPayoutOptionFetched(isFetched: Boolean) {
        dataStore.edit { isFetchedName ->
            isFetchedName[stripePayoutOptionFetched] = isFetched
        }
    }

    /**
     * Takes only the first emission, the current snapshot, instead of observing. A missing key
     * maps to null, and the Elvis turns that into false. A read error reaches false the same way,
     * through empty preferences.
     */
    override suspend fun isPayoutOptionFetched(): Boolean {
        return dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { isFetchedName ->
                isFetchedName[stripePayoutOptionFetched]
            }.firstOrNull() ?: false
    }

    /**
     * WARNING !!!
     * Do not use unless you really know what you are doing !!!
     */
    override suspend fun deleteAllPreferences() {
        // Clears every key in the injected DataStore, not only the four used here.
        dataStore.edit {
            it.clear()
        }
    }

    override suspend fun saveIsCallevikPaymentProcessingEnabled(isEnabled: Boolean) {
        dataStore.edit {
            it[isCallevikPaymentProcessingEnabledPref] = isEnabled
        }
    }

    /**
     * Saved values are found only under these exact names and types. Renaming a key leaves values
     * stored under the old name unread, and reads fall back to their defaults.
     */
    companion object {
        private val stripeCountryPreference: Preferences.Key<String> =
            stringPreferencesKey(name = "key_stripe_current_country")

        private val stripeLocationIdPreference: Preferences.Key<String> =
            stringPreferencesKey(name = "key_stripe_location_id")

        private val stripePayoutOptionFetched: Preferences.Key<Boolean> =
            booleanPreferencesKey(name = "key_payout_option_fetched")

        private val isCallevikPaymentProcessingEnabledPref: Preferences.Key<Boolean> =
            booleanPreferencesKey(name = "key_is_callevik_payment_processing_enabled")
    }
}
